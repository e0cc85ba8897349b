/*
 * Plain Gson-mapped holder for a response carrying a ret string and a list of article records
 * under data, plus two more lists. Every class here implements Serializable, so an instance and
 * its nested records can go through Java serialization together.
 */
package cn.gov.obmelor.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JxBean implements Serializable {
    @SerializedName("ret")
    public String ret;
    public List<String> parseNews;
    public List<ParseData> parseList;
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * One article record from the data array; every field, including the published date, is kept
     * as a raw string, so no date parsing happens during mapping.
     */
    public static class DataBean implements Serializable {
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title_origin")
        public String subTitleOrigin;
        @SerializedName("memo")
        public String memo;
        @SerializedName("manuscript_id")
        public String manuscriptId;
        @SerializedName("published_date")
        public String publishedDate;
        @SerializedName("url")
        public String url;
    }

    /**
     * Same fields as DataBean minus subTitle; it must be Serializable because serializing JxBean
     * walks into these list elements.
     */
    public static class ParseData implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("memo")
        public String memo;
        @SerializedName("manuscript_id")
        public String manuscriptId;
        @SerializedName("sub_title_origin")
        public String subTitleOrigin;
        @SerializedName("published_date")
        public String publishedDate;
        @SerializedName("url")
        public String url;
    }
}
