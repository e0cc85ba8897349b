/*
 * Re-encodes a bitmap as JPEG, lowering the quality until the bytes fit in about 2 MB, then writes
 * them to a timestamp-named file in external storage. The bitmap is recycled before compressImage
 * returns, so the caller must not draw it afterwards.
 */
package cn.gov.obmelor.uitl;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class BitmapUtil {
	
    public static File compressImage(Bitmap image) {  

        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中  
        int options = 100;  
       // Integer division makes the loop run while the size is at least 2049 KB. Each pass
       // re-encodes the original bitmap at 2 points lower quality: 100, then 98, 96 and so on.
       while (baos.toByteArray().length / 1024 > 2048) {  //循环判断如果压缩后图片是否大于2048kb,大于继续压缩         
            baos.reset();//重置baos即清空baos  
            options -= 2;//每次都减少2  
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中  
        }  
        File out = null;
        // The name has one-second resolution, so two calls within the same second write to the
        // same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
       Date date = new Date(System.currentTimeMillis());
       String nowTime = format.format(date);
        out = new File(Environment.getExternalStorageDirectory(), nowTime + ".png");
        FileOutputStream outStream;  
         try {  
        	 outStream = new FileOutputStream(out);
            try {  
                 outStream.write(baos.toByteArray());  
                 outStream.flush();
            } catch (IOException e) {  
                 e.printStackTrace();  
                 out = null;
            } finally {
                 // Closing in finally releases the stream even when the write failed. An
                 // IOException thrown by close itself is caught by the outer handler.
                 outStream.close();
            }  
         } catch (IOException e) {  
             e.printStackTrace();  
             out = null;
        }
         
         //压缩完成，回收bitmap
         recycleBitmap(image);
       // null when opening, writing or closing the file failed.
       return out;  
    }  

     /**
      * Null or already recycled bitmaps are left alone, so calling this twice does no harm.
      */
     private static void recycleBitmap(Bitmap bitmap) {  
          if (bitmap == null) return;  
         if(!bitmap.isRecycled()) {  
              bitmap.recycle();
          }  
     }
}
