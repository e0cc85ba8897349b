/*
 * Holder for the online survey list response, with entries carrying a survey name, the time it was
 * added and a link.
 */
package cn.gov.obmelor.data.entity;

import java.util.List;

/**
 * 网上调查列表
 */
public class SurveyBean {

    /**
     * Stays null when nothing sets it; check before iterating.
     */
    private List<Survey> list;

    public List<Survey> getList() {
        return list;
    }

    public static class Survey {
        private String sur_name;
        private String addtime;
        private String link;

        public String getSur_name() {
            return sur_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getLink() {
            return link;
        }
    }
}
