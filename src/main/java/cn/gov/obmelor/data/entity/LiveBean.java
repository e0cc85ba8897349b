/*
 * Holder for the interview and live list response: a list of entries, each with title, time, image
 * and link strings, read through getters only.
 */
package cn.gov.obmelor.data.entity;

import java.util.List;

/**
 * 访谈直播列表
 */
public class LiveBean {

    /**
     * Stays null when nothing sets it, so callers should check before iterating.
     */
    private List<Live> list;

    public List<Live> getList() {
        return list;
    }

    public static class Live {
        private String title;
        private String time;
        private String image;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
