/*
 * Builds RxJava Flowable requests for the home, news, open-information, search and supervision
 * features. Each method gets the api object from RetrofitUtil and uses one of two pipelines. Most
 * list and content calls compose BaseTransFormer with the expected bean class. The read-count and
 * supervision calls instead only set threading: subscribeOn(Schedulers.io()) runs the request on
 * the IO scheduler and observeOn(AndroidSchedulers.mainThread()) delivers results on the Android
 * main thread.
 */
package cn.gov.obmelor.data.model;

import android.content.Context;

import cn.gov.obmelor.base.BaseModel;
import cn.gov.obmelor.base.BaseTransFormer;
import cn.gov.obmelor.data.entity.DepartmentListBean;
import cn.gov.obmelor.data.entity.JxBean;
import cn.gov.obmelor.data.entity.LiveBean;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.entity.NewsDetailBean;
import cn.gov.obmelor.data.entity.ReadCountBean;
import cn.gov.obmelor.data.entity.SuperviseBean;
import cn.gov.obmelor.data.entity.SuperviseDetailBean;
import cn.gov.obmelor.data.entity.SurveyBean;
import cn.gov.obmelor.uitl.RetrofitUtil;

import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Context is only passed to BaseModel. No method here reads it directly.
 */
public class HomeModel extends BaseModel {

    public HomeModel(Context context) {
        super(context);
    }

    /**
     * Reuses newsList with a fixed type and page 1, size 5, so the banner is just the first five
     * items of that list.
     */
    public Flowable<NewsBean> banner() {
        return newsList("tpxw", 1, 5);
    }

    /**
     * page and pageSize are forwarded as given; no range check is made here.
     */
    public Flowable<NewsBean> newsList(String type, int page, int pageSize) {
        return RetrofitUtil.getApi()
                .getNewsList(type, page, pageSize)
                .compose(new BaseTransFormer<>(NewsBean.class));
    }

    public Flowable<NewsBean> getFgfz(String type, int page, int pageSize) {
        return RetrofitUtil.getApi()
                .getFgfz(type, page, pageSize)
                .compose(new BaseTransFormer<>(NewsBean.class));
    }

    public Flowable<LiveBean> getLiveList(int page, int pageSize) {
        return RetrofitUtil.getApi()
                .getLiveList(page, pageSize)
                .compose(new BaseTransFormer<>(LiveBean.class));
    }

    public Flowable<SurveyBean> getSurveyList(int page, int pageSize) {
        return RetrofitUtil.getApi()
                .getWsdcList(page, pageSize)
                .compose(new BaseTransFormer<>(SurveyBean.class));
    }

    public Flowable<NewsDetailBean> getNewsContent(String id) {
        return RetrofitUtil.getApi()
                .getNewsContent(id)
                .compose(new BaseTransFormer<>(NewsDetailBean.class));
    }


    /**
     * Skips BaseTransFormer, so the ReadCountBean reaches the subscriber as returned, on the main
     * thread.
     */
    public Flowable<ReadCountBean> getReadCount(String id) {
        return RetrofitUtil.getApi()
                .getReadCount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<JxBean> getJxList() {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared across
        // threads. It uses the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date becomes a four-digit year, two-digit month and two-digit day joined by
        // hyphens. A call made just after local midnight therefore asks for the new day.
        String time = TimeUtils.date2String(new Date(), format);

        return RetrofitUtil.getApi()
                .getJx(time)
                .compose(new BaseTransFormer<>(JxBean.class));
    }
    //信息公开内容详情

    public Flowable<NewsDetailBean> getOpenInfoContent(String id) {
        // Same pipeline and result type as getNewsContent, but fetched through getInfoOpenContent.
        return RetrofitUtil.getApi()
                .getInfoOpenContent(id)
                .compose(new BaseTransFormer<>(NewsDetailBean.class));
    }
    //信息公开列表

    public Flowable<NewsBean> getInfoOpenList(String type, int page, int pageSize) {
        return RetrofitUtil.getApi()
                .getInfoOpenList(type, page, pageSize)
                .compose(new BaseTransFormer<>(NewsBean.class));
    }

    //搜索文件库

    public Flowable<NewsBean> searchFile(String name, String wh, int page, int pageSize) {
        // name and wh are forwarded unchanged, so null or empty filters are passed to the api as
        // they are.
        return RetrofitUtil
                .getApi()
                .searchFile(name, wh, page, pageSize)
                .compose(new BaseTransFormer<>(NewsBean.class));
    }

    /**
     * The three leading string arguments are fixed constants. Only paging varies per call.
     */
    public Flowable<SuperviseBean> getSuperviseList(int page,int pageSize){
        return RetrofitUtil
                .getApi()
                .getSuperviseList("do","1","11",page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<SuperviseDetailBean> getSuperviseDetail(String id){
        return RetrofitUtil.getApi()
                .getSuperviseDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<SuperviseDetailBean> searchSuperviseDetail(String num){
        return RetrofitUtil.getApi()
                .searchSuperviseDetail(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The constant 2 is always sent between gid and content. star is forwarded without a range
     * check.
     */
    public Flowable<SuperviseDetailBean> superviseSubmit(String gid, String content,int star){
        return RetrofitUtil.getApi()
                .superviseSubmit(gid,2,content,star)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the shared SuperviseDetailBean type, so the caller reads the result from its retCode
     * and exception fields.
     */
    public Flowable<SuperviseDetailBean> getCode(String tel){
        return RetrofitUtil.getApi()
                .getCode(tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<DepartmentListBean> getDepartment(){
        return RetrofitUtil.getApi()
                .getDepartment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * isOpen and the other inputs are forwarded unchanged, and the fixed value 2 is appended as
     * the last argument.
     */
    public Flowable<SuperviseDetailBean> supervise(String tell,int isOpen,String type,String title,String content,
                                                   String code,String department){
        return RetrofitUtil.getApi()
                .supervise(tell,isOpen,type,title,content,code,department,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through BaseTransFormer like the other news lists, so results arrive as NewsBean.
     */
    public Flowable<NewsBean> searchList(String content, int page, int pageSize){
        return RetrofitUtil.getApi()
                .searchList(content,page,pageSize)
                .compose(new BaseTransFormer<>(NewsBean.class));


    }
}
