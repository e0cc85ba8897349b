package cn.gov.obmelor.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.ui.activity.MainActivity;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class UtilsTest extends AppTestBase {

    @Test
    public void fragmentUtilReplacesAndPopsTheBackStack() {
        FragmentManager fm = start(MainActivity.class).getSupportFragmentManager();
        Fragment first = new Fragment();
        FragmentUtil.replaceFragmentToActivity(R.id.container, first, fm);
        fm.executePendingTransactions();
        assertSame(first, fm.findFragmentById(R.id.container));
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(FragmentUtil.popBackStack(fm));

        FragmentUtil.replaceFragmentToActivity(R.id.container, new Fragment(), fm, "a");
        FragmentUtil.replaceFragmentToActivity(R.id.container, new Fragment(), fm, "b");
        FragmentUtil.replaceFragmentToActivity(R.id.container, new Fragment(), fm, "c");
        fm.executePendingTransactions();
        assertEquals(3, fm.getBackStackEntryCount());
        assertTrue(FragmentUtil.popBackStack(fm));
        fm.executePendingTransactions();
        assertEquals(2, fm.getBackStackEntryCount());
        assertTrue(FragmentUtil.popBackStack(fm, "b"));
        fm.executePendingTransactions();
        assertEquals(1, fm.getBackStackEntryCount());

        FragmentUtil.clearBackStack(fm);
        fm.executePendingTransactions();
        assertEquals(0, fm.getBackStackEntryCount());
        assertSame(first, fm.findFragmentById(R.id.container));
    }

    @Test
    public void dateBitmapAndDnsHelpers() throws Exception {
        assertTrue(DateUtils.isToday(System.currentTimeMillis()));
        assertFalse(DateUtils.isToday(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Calendar afterMidnight = Calendar.getInstance();
            afterMidnight.set(Calendar.HOUR_OF_DAY, 0);
            afterMidnight.set(Calendar.MINUTE, 0);
            afterMidnight.set(Calendar.SECOND, 30);
            assertTrue(DateUtils.isToday(afterMidnight.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(zone);
        }

        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        File file = BitmapUtil.compressImage(bitmap);
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        assertTrue(bitmap.isRecycled());
        ShadowEnvironment.setExternalStorageDirectory(file.toPath().resolve("removed")); // under a file: can't be opened
        assertNull(BitmapUtil.compressImage(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));

        List<InetAddress> addresses = new ApiDns().lookup("localhost");
        assertTrue(addresses.get(0) instanceof Inet4Address);
        assertThrows(UnknownHostException.class, () -> new ApiDns().lookup(null));
    }
}
