/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface. Retrofit builds each
 * request from the annotations: @Query arguments go into the URL, and @Field arguments go into a
 * form-encoded POST body. Every call returns an RxJava Flowable that emits the decoded response.
 * That response is a typed bean, a BaseResponse wrapping one, a Gson JsonObject, or the raw
 * ResponseBody. Paths begin with a slash, so Retrofit resolves them against the host of its base
 * URL and drops any path the base URL has.
 */
package cn.gov.obmelor.data.service;

import cn.gov.obmelor.base.BaseResponse;
import cn.gov.obmelor.data.entity.DepartmentListBean;
import cn.gov.obmelor.data.entity.JxBean;
import cn.gov.obmelor.data.entity.LiveBean;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.entity.NewsDetailBean;
import cn.gov.obmelor.data.entity.ReadCountBean;
import cn.gov.obmelor.data.entity.SuperviseBean;
import cn.gov.obmelor.data.entity.SuperviseDetailBean;
import cn.gov.obmelor.data.entity.SurveyBean;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    /**
     * The website_id is fixed inside the path string rather than passed as a parameter. The body
     * comes back undecoded as a ResponseBody, so the caller must read and close it itself.
     */
    @GET("/szinf/getCmsMCount/?website_id=6477a6186cb14840ab40fdf848d4987b")
    Flowable<ResponseBody> appCount(

    );

    @FormUrlEncoded
    @POST("/szinf/getCmsMCount/")
    Flowable<ReadCountBean> getReadCount(
            @Field("mid") String mid
    );


    @GET("/consultfront/consult/getTelMsg")
    Flowable<SuperviseDetailBean> getCode(
            @Query("tel") String tel
    );

    /**
     * Returns a Gson JsonObject, so callers read fields by name without a dedicated bean.
     */
    @GET("/consultfront/checkVersion/")
    Flowable<JsonObject> getVersion(

    );

    /**
     * The int fields isOpen and flag are written into the form body as decimal text; for example,
     * 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("/consultfront/consult/gzjdaddMess")
    Flowable<SuperviseDetailBean> supervise(@Field("tell") String tell,
                                            @Field("isOpen") int isOpen,
                                            @Field("old_jysz_lx") String old_jysz_lx,
                                            @Field("title") String title,
                                            @Field("content") String content,
                                            @Field("CodeStr") String CodeStr,
                                            @Field("gecs_system_department") String gecs_system_department,
                                            @Field("flag") int flag

    );

    @GET("/consultfront/front/gzjdBmlist")
    Flowable<DepartmentListBean> getDepartment(

    );

    /**
     * All four values go into the URL query string, and the trailing slash in the path is kept as
     * written.
     */
    @GET("/consultfront/consult/dosatisfied/")
    Flowable<SuperviseDetailBean> superviseSubmit(@Query("id") String id,
                                                  @Query("flag") int flag,
                                                  @Query("passwd") String passwd,
                                                  @Query("myd") int myd
    );

    /**
     * currpage and pagesize select one page of the list; the other three strings are passed
     * through as given.
     */
    @GET("/consultfront/getGzjdlistFY/")
    Flowable<SuperviseBean> getSuperviseList(@Query("check") String check,
                                             @Query("mobi") String mobi,
                                             @Query("type") String type,
                                             @Query("currpage") int currpage,
                                             @Query("pagesize") int pagesize
    );

    @GET("/consultfront/getGzjdDetail/")
    Flowable<SuperviseDetailBean> getSuperviseDetail(@Query("gid") String gid
    );

    @GET("/consultfront/getGzjdDetailForHZ/")
    Flowable<SuperviseDetailBean> searchSuperviseDetail(@Query("hzd") String hzd);

    /**
     * getNewsList, getFgfz and getInfoOpenList take the same three parameters and differ only in
     * path. Each result arrives wrapped in BaseResponse.
     */
    @GET("/szsfront/zxgx/getGjList.jsp")
    Flowable<BaseResponse<NewsBean>> getNewsList(@Query("lmcode") String lmcode,
                                                 @Query("currentPage") int currentPage,
                                                 @Query("pagesize") int pagesize);


    @GET("/szsfront/zxgx/getContent.jsp")
    Flowable<BaseResponse<NewsDetailBean>> getNewsContent(@Query("mid") String mid
    );


    @GET("/szsfront/zxgx/getSfjgjList.jsp")
    Flowable<BaseResponse<NewsBean>> getFgfz(@Query("lmcode") String lmcode,
                                             @Query("currentPage") int currentPage,
                                             @Query("pagesize") int pagesize);

    @GET("/szsfront/zxgx/getXxgkGjList.jsp")
    Flowable<BaseResponse<NewsBean>> getInfoOpenList(@Query("lmcode") String lmcode,
                                                     @Query("currentPage") int currentPage,
                                                     @Query("pagesize") int pagesize);

    @GET("/szsfront/zxgx/getXxgkContent.jsp")
    Flowable<BaseResponse<NewsDetailBean>> getInfoOpenContent(@Query("mid") String mid
    );

    /**
     * Unlike the news lists, the live and survey lists take no column code, only paging.
     */
    @GET("/szsfront/zxgx/getZbftList.jsp")
    Flowable<BaseResponse<LiveBean>> getLiveList(@Query("currentPage") int currentPage,
                                                 @Query("pagesize") int pagesize);


    @GET("/szsfront/zxgx/getWsdcList.jsp")
    Flowable<BaseResponse<SurveyBean>> getWsdcList(@Query("currentPage") int currentPage,
                                                   @Query("pagesize") int pagesize);

    @GET("/szsfront/zxgx/getWebsiteGjList.jsp")
    Flowable<BaseResponse<NewsBean>> searchList(@Query("keyword") String keyword,
                                                @Query("currentPage") int currentPage,
                                                @Query("pagesize") int pagesize);

    /**
     * Works like searchList but adds an stype value, sent as given.
     */
    @GET("/szsfront/zxgx/getSearchList.jsp")
    Flowable<BaseResponse<NewsBean>> searchFile(@Query("stype") String stype,
                                                @Query("keyword") String keyword,
                                                @Query("currentPage") int currentPage,
                                                @Query("pagesize") int pagesize);

    /**
     * The date string is posted as a form field exactly as passed; its format is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST("/szinf/interface/getXwzx_mrkx")
    Flowable<BaseResponse<JxBean>> getJx(@Field("date") String date);
}
