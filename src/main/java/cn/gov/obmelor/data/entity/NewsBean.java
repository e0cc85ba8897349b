/*
 * Holder for the news list response: a list of entries, each with mid, title, date and image URL
 * strings, read through getters only.
 */
package cn.gov.obmelor.data.entity;

import java.util.List;

/**
 * 新闻列表
 */
public class NewsBean {

    /**
     * Stays null when nothing sets it, so callers should check before iterating.
     */
    private List<News> list;

    public List<News> getList() {
        return list;
    }

    public static class News {
        private String mid;
        private String title;
        private String date;
        private String imgurl;

        public String getMid() {
            return mid;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
