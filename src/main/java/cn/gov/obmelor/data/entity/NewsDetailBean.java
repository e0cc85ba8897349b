/*
 * Holds one content item as a set of string properties, each read and written through a plain
 * getter and setter pair with no checks or conversion. HomeModel's getNewsContent and
 * getOpenInfoContent both emit this type, so a field added or renamed here affects the results of
 * both requests.
 */
package cn.gov.obmelor.data.entity;

/**
 * Every field, including pubtime and status, stays as raw text, so a caller that needs a date or a
 * numeric status must convert it and must handle null for any value that was never set.
 */
public class NewsDetailBean {
    private String spurl;
    private String pubtime;

    private String title;

    private String ly;

    private String content;

    private String status;

    private String wh;

    private String syh;

    private String nrgs;

    private String sx;
    private String fbjg;
    private String fl;
    public String getSpurl() {
        return spurl;
    }

    public void setSpurl(String spurl) {
        this.spurl = spurl;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWh() {
        return wh;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    public String getSyh() {
        return syh;
    }

    public void setSyh(String syh) {
        this.syh = syh;
    }

    public String getNrgs() {
        return nrgs;
    }

    public void setNrgs(String nrgs) {
        this.nrgs = nrgs;
    }

    public String getSx() {
        return sx;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

    public String getFbjg() {
        return fbjg;
    }

    public void setFbjg(String fbjg) {
        this.fbjg = fbjg;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }
}
