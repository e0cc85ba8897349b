/*
 * Read count result with its status code; count stays 0 unless set.
 */
package cn.gov.obmelor.data.entity;

/**
 * 阅读量，retCode 为 "0" 时 count 有效
 */
public class ReadCountBean {

    private String retCode;
    private long count;

    public String getRetCode() {
        return retCode;
    }

    public long getCount() {
        return count;
    }
}
