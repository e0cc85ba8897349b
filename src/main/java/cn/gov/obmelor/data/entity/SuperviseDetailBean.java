/*
 * Carries the response to HomeModel's supervise calls: getSuperviseDetail, searchSuperviseDetail,
 * superviseSubmit, getCode and supervise. It holds a status pair (retCode and exception), a string
 * hzd and an optional nested InfoDetailBean with one entry's content. Both the outer and the
 * nested class are Serializable, so a whole response can be passed between components as one
 * object.
 */
package cn.gov.obmelor.data.entity;

import java.io.Serializable;

public class SuperviseDetailBean implements  Serializable{

    /**
     * Fixed so that serialized instances stay readable while the class is unchanged. Changing this
     * value makes already serialized copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5622762332530254732L;

    /**
     * May stay null, for example in responses that carry only a status. Serializing it needs
     * InfoDetailBean to be Serializable as well.
     */
    private InfoDetailBean infoDetail;
    private String exception;
    private String retCode;
    private String hzd;

    public String getHzd() {
        return hzd;
    }

    public void setHzd(String hzd) {
        this.hzd = hzd;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public InfoDetailBean getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(InfoDetailBean infoDetail) {
        this.infoDetail = infoDetail;
    }

    /**
     * Must implement Serializable because the outer class holds an instance of it. Otherwise,
     * serializing a SuperviseDetailBean with a non-null infoDetail throws
     * NotSerializableException.
     */
    public static class InfoDetailBean implements Serializable{

        private static final long serialVersionUID = -5410731886243724670L;

        private String consult_title;
        private String name;
        private String consult_content;
        private String consult_revert_content;
        /**
         * An int that reads 0 when it was never set, unlike the string hit count in
         * SuperviseBean.InfolistBean.
         */
        private int consult_hit;
        /**
         * Both dates are primitive longs, so an absent value reads 0 rather than null. A caller
         * formatting them must treat 0 as "not set".
         */
        private long consult_revert_date;
        private long consult_date;

        public long getConsult_revert_date() {
            return consult_revert_date;
        }

        public void setConsult_revert_date(long consult_revert_date) {
            this.consult_revert_date = consult_revert_date;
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

        public String getConsult_revert_content() {
            return consult_revert_content;
        }

        public void setConsult_revert_content(String consult_revert_content) {
            this.consult_revert_content = consult_revert_content;
        }


        public int getConsult_hit() {
            return consult_hit;
        }

        public void setConsult_hit(int consult_hit) {
            this.consult_hit = consult_hit;
        }

        public long getConsult_date() {
            return consult_date;
        }

        public void setConsult_date(long consult_date) {
            this.consult_date = consult_date;
        }

        public String getConsult_content() {
            return consult_content;
        }

        public void setConsult_content(String consult_content) {
            this.consult_content = consult_content;
        }
    }
}
