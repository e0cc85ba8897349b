/*
 * Request codes for permission prompts, plus the timeout and connection pool settings the HTTP
 * client is built with.
 */
package cn.gov.obmelor.uitl;

public class Constants {
	public final static int REQUEST_SDCARD_PERMISSIONS = 3;
	public final static int REQUEST_RECORD_AUDIO_PERMISSIONS = 2;
	public final static int REQUEST_CAMERA_PERMISSIONS = 3;

	/** http超时时间10秒 */
	public final static long HTTP_TIME_OUT=10*1000;

	/** 最大连接数及并发数 */
	public final static int HTTP_MAX_CONNECT_COUNT = 10;
	/**
	 * Counted in minutes, since RetrofitUtil passes it with TimeUnit.MINUTES.
	 */
	public final static long HTTP_KEEP_ALIVE_DURATION = 5;
}
