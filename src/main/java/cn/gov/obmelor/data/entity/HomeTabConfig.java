/*
 * Describes one home page tab by the title and id of the base item, plus which list it loads and
 * whether the banner area appears. Each constructor sets at most one of the two options, so the
 * other keeps its default of false or 0.
 */
package cn.gov.obmelor.data.entity;

/**
 * 首页标签配置：type 为 0 取新闻列表，其他取信息公开列表；showBanner 为 true 时显示轮播图和简讯
 */
public class HomeTabConfig extends BaseItemConfig {

    private static final long serialVersionUID = 4829571038462910374L;

    private boolean showBanner;
    private int type;

    public HomeTabConfig(String title, String id) {
        super(title, id);
    }

    public HomeTabConfig(String title, String id, boolean showBanner) {
        super(title, id);
        this.showBanner = showBanner;
    }

    public HomeTabConfig(String title, String id, int type) {
        super(title, id);
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isShowBanner() {
        return showBanner;
    }
}
