/*
 * Carries one page of results from HomeModel's getSuperviseList: a status pair (retCode and
 * exception), a total count and the list of entries on the page. The nested InfolistBean holds one
 * entry as string properties. HomeModel delivers this bean without BaseTransFormer, so the
 * subscriber receives it as the api call returns it and reads the status fields itself.
 */
package cn.gov.obmelor.data.entity;

import java.util.List;

/**
 * Unlike SuperviseDetailBean, this class does not implement Serializable, so it cannot be written
 * into a Bundle or Intent as a Serializable extra.
 */
public class SuperviseBean{

    private String exception;
    /**
     * As a primitive int, totalcount reads 0 when it was never set, so zero cannot tell an empty
     * result apart from a missing value.
     */
    private int totalcount;
    private String retCode;
    /**
     * Stays null until setInfolist is called, so callers must null-check it before iterating, not
     * just check whether it is empty.
     */
    private List<InfolistBean> infolist;

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    /**
     * Holds one list row as text only. consult_hit and consult_date are strings here, while the
     * detail bean stores them as int and long, so a value shown in the list must be parsed before
     * it can be compared with the detail value.
     */
    public static class InfolistBean {

        /**
         * Kept as text and passed through unchanged; nothing in this class parses or checks it.
         */
        private String gid;
        private String consult_revert_date;
        private String consult_title;
        private String completetitle;
        private String name;
        private String consult_type;
        private String consult_hit;
        private String consult_agree;
        private String consult_date;
        private String consult_state;
        private String consult_link;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getConsult_revert_date() {
            return consult_revert_date;
        }

        public void setConsult_revert_date(String consult_revert_date) {
            this.consult_revert_date = consult_revert_date;
        }

        public String getCompletetitle() {
            return completetitle;
        }

        public void setCompletetitle(String completetitle) {
            this.completetitle = completetitle;
        }

        public String getConsult_title() {
            return consult_title;
        }

        public void setConsult_title(String consult_title) {
            this.consult_title = consult_title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConsult_agree() {
            return consult_agree;
        }

        public void setConsult_agree(String consult_agree) {
            this.consult_agree = consult_agree;
        }

        public String getConsult_state() {
            return consult_state;
        }

        public void setConsult_state(String consult_state) {
            this.consult_state = consult_state;
        }

        public String getConsult_type() {
            return consult_type;
        }

        public void setConsult_type(String consult_type) {
            this.consult_type = consult_type;
        }

        public String getConsult_hit() {
            return consult_hit;
        }

        public void setConsult_hit(String consult_hit) {
            this.consult_hit = consult_hit;
        }

        public String getConsult_date() {
            return consult_date;
        }

        public void setConsult_date(String consult_date) {
            this.consult_date = consult_date;
        }

        public String getConsult_link() {
            return consult_link;
        }

        public void setConsult_link(String consult_link) {
            this.consult_link = consult_link;
        }
    }
}
