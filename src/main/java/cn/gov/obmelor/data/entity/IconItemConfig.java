/*
 * Supplies fixed, hard-coded catalogues of titled menu entries, each pairing a display title with
 * an id that is either a web address or a short lookup key, optionally with a drawable resource
 * and a type code. The static list builders each create a fresh ArrayList and fill it through one
 * of the three constructors. The list order is therefore exactly the order of the add calls, and
 * callers may reorder or edit a result without affecting later calls. The title and id fields are
 * not declared here and are inherited from BaseItemConfig, while iconId and type are public and
 * mutable.
 */
package cn.gov.obmelor.data.entity;

import androidx.annotation.DrawableRes;

import cn.gov.obmelor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 各类Icon列表的配置类
 */

public class IconItemConfig extends BaseItemConfig {
    /**
     * Fixed version id that Java serialization compares when reading an instance back; changing it
     * makes instances written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3064951283267631654L;
    /**
     * Drawable resource id for the entry's icon; it stays at the int default of 0 when the
     * title-and-id constructor is used, which is the case for every area and department entry
     * below.
     */
    public int iconId;
    /**
     * Type code defaulting to 1; only the four-argument constructor changes it, and the only
     * non-default value set in this class is 4, on the two focus-list entries whose id is a full
     * web address.
     */
    public int type = 1;

    /**
     * Icon constructor: stores title and id exactly as given, without trimming, and leaves type at
     * 1.
     */
    public IconItemConfig(String title, @DrawableRes int iconId, String id) {
        this.title = title;
        this.iconId = iconId;
        this.id = id;
    }

    /**
     * Same as the three-argument form but also overrides type; in this class it is only called
     * with 4.
     */
    public IconItemConfig(String title, @DrawableRes int iconId, String id, int type) {
        this.title = title;
        this.iconId = iconId;
        this.id = id;
        this.type = type;
    }
    /**
     * Icon-less constructor: iconId stays 0 and type stays 1, so entries built here carry only a
     * title and an id.
     */
    public IconItemConfig(String title, String id) {
        // Trims only leading and trailing whitespace, so padding after a name is dropped while
        // spaces inside it are kept; a null title throws NullPointerException at this call.
        this.title = title.trim();
        this.id = id;
    }
    /**
     * Builds the area list with the icon-less constructor, so every entry has iconId 0, type 1, a
     * trimmed title and a site address as id.
     */
    public static List<IconItemConfig> getAreaWorkList() {
        List<IconItemConfig> list = new ArrayList<>();
        // The trailing spaces in these titles are removed by the constructor's trim: a
        // three-character name followed by four spaces, seven characters in all, becomes a
        // three-character title, so the padding never reaches the entry.
        list.add(new IconItemConfig("张家港市  ", "http://szzjg.jszwfw.gov.cn"));
        list.add(new IconItemConfig("常熟市    ", "http://szcs.jszwfw.gov.cn/"));
        list.add(new IconItemConfig("太仓市    ", "http://sztc.jszwfw.gov.cn/"));
        list.add(new IconItemConfig("昆山市    ", "http://szks.jszwfw.gov.cn/"));
        list.add(new IconItemConfig("吴江区    ", "http://szwj.jszwfw.gov.cn/"));
        list.add(new IconItemConfig("吴中区    ", "http://szwz.jszwfw.gov.cn/"));
        list.add(new IconItemConfig("相城区    ", "http://szxc.jszwfw.gov.cn/"));
        list.add(new IconItemConfig("苏州工业园区", "http://szgyy.jszwfw.gov.cn"));
        list.add(new IconItemConfig("苏州高新区  ", "http://szgx.jszwfw.gov.cn/"));

        return list;
    }

    /**
     * Builds the department list, again with the icon-less constructor; every id is the same
     * department-list address with only the deptId query value changing, and each keeps its
     * fragment after the # sign.
     */
    public static List<IconItemConfig> getServiceDepartmentList() {
        List<IconItemConfig> list = new ArrayList<>();
        list.add(new IconItemConfig("市新闻出版局（市版权局）", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014150464F#fw_jump"));
        list.add(new IconItemConfig("市农业农村局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB16652311#fw_jump"));
        list.add(new IconItemConfig("市行政审批局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB0317315T#fw_jump"));
        list.add(new IconItemConfig("市科技局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141501224#fw_jump"));
        list.add(new IconItemConfig("市住建局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149869Y#fw_jump"));
        list.add(new IconItemConfig("市发展改革委", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014148997A#fw_jump"));
        list.add(new IconItemConfig("市工信局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141496077#fw_jump"));
        list.add(new IconItemConfig("市教育局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141492526#fw_jump"));
        list.add(new IconItemConfig("市民宗局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149500U#fw_jump"));
        list.add(new IconItemConfig("市公安局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141491482#fw_jump"));
        list.add(new IconItemConfig("市安全局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149009B#fw_jump"));
        list.add(new IconItemConfig("市民政局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014150050B#fw_jump"));
        list.add(new IconItemConfig("市司法局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014150106E#fw_jump"));
        list.add(new IconItemConfig("市财政局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141502455#fw_jump"));
        list.add(new IconItemConfig("市人社局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014152347F#fw_jump"));
        list.add(new IconItemConfig("市交通运输局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149885L#fw_jump"));
        list.add(new IconItemConfig("市水务局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014150085X#fw_jump"));
        list.add(new IconItemConfig("市商务局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149156W#fw_jump"));
        list.add(new IconItemConfig("市文广旅局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB1800317R#fw_jump"));
        list.add(new IconItemConfig("市卫生健康委", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB1897972T#fw_jump"));
        list.add(new IconItemConfig("市审计局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149586N#fw_jump"));
        list.add(new IconItemConfig("市城市管理局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149041N#fw_jump"));
        list.add(new IconItemConfig("市生态环境局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB193899XU#fw_jump"));
        list.add(new IconItemConfig("市市场监管局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB16643864#fw_jump"));
        list.add(new IconItemConfig("市体育局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149404J#fw_jump"));
        list.add(new IconItemConfig("市应急管理局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB1959731A#fw_jump"));
        list.add(new IconItemConfig("市统计局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141490176#fw_jump"));
        list.add(new IconItemConfig("市粮食和储备局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB1849612B#fw_jump"));
        list.add(new IconItemConfig("市人防办", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014149105L#fw_jump"));
        list.add(new IconItemConfig("市医保局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB16467517#fw_jump"));
        list.add(new IconItemConfig("市侨办", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500014150800K#fw_jump"));
        list.add(new IconItemConfig("市委编办", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141521878#fw_jump"));
        list.add(new IconItemConfig("市保密局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB16030733#fw_jump"));
        list.add(new IconItemConfig("市园林和绿化管理局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205004669557148#fw_jump"));
        list.add(new IconItemConfig("市金融监管局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB1674736D#fw_jump"));
        list.add(new IconItemConfig("市档案局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=113205000141504137#fw_jump"));
        list.add(new IconItemConfig("市资源规划局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500MB1503638X#fw_jump"));
        list.add(new IconItemConfig("市气象局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=123200004660063832#fw_jump"));
        list.add(new IconItemConfig("市邮管局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11100000K121091997#fw_jump"));
        list.add(new IconItemConfig("市烟草局", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=91320500137690890J#fw_jump"));
        list.add(new IconItemConfig("人民银行苏州支行", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=11320500608213610D#fw_jump"));
        list.add(new IconItemConfig("市公积金中心", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=12320500466950710L#fw_jump"));
        list.add(new IconItemConfig("国家统计局苏州调查队", "http://sz.jszwfw.gov.cn/jszwfw/qlqd/deptlist.do?webId=3&type=&deptId=123205004669564428#fw_jump"));
        return list;
    }

    /**
     * Builds the legal-person service list: each entry has a drawable icon, type 1 and a column
     * page address as id, and titles are kept verbatim because this constructor does not trim.
     */
    public static List<IconItemConfig> getServiceLegalList() {
        List<IconItemConfig> list = new ArrayList<>();
        list.add(new IconItemConfig("企业登记", R.drawable.ic_frbs_qydj, "http://sz.jszwfw.gov.cn/col/col168062/index.html"));
        list.add(new IconItemConfig("企业管理", R.drawable.ic_frbs_qygl, "http://sz.jszwfw.gov.cn/col/col168063/index.html"));
        list.add(new IconItemConfig("企业变更", R.drawable.ic_frbs_qybg, "http://sz.jszwfw.gov.cn/col/col168064/index.html"));
        list.add(new IconItemConfig("公共资源交易", R.drawable.ic_frbs_ggzyjy, "http://sz.jszwfw.gov.cn/col/col168065/index.html"));
        list.add(new IconItemConfig("质量监督", R.drawable.ic_frbs_zljd, "http://sz.jszwfw.gov.cn/col/col168066/index.html"));
        list.add(new IconItemConfig("小微企业扶持", R.drawable.ic_frbs_xwqyfc, "http://sz.jszwfw.gov.cn/col/col168067/index.html"));
        list.add(new IconItemConfig("股权出质", R.drawable.ic_frbs_gqcz, "http://sz.jszwfw.gov.cn/col/col168068/index.html"));
        list.add(new IconItemConfig("企业注销", R.drawable.ic_frbs_qyzx, "http://sz.jszwfw.gov.cn/col/col168069/index.html"));
        list.add(new IconItemConfig("社会团体", R.drawable.ic_frbs_shtt, "http://sz.jszwfw.gov.cn/col/col168070/index.html"));
        list.add(new IconItemConfig("慈善组织", R.drawable.ic_frbs_cszz, "http://sz.jszwfw.gov.cn/col/col168071/index.html"));
        list.add(new IconItemConfig("律师、律所", R.drawable.ic_frbs_lsls, "http://sz.jszwfw.gov.cn/col/col168072/index.html"));
        return list;
    }

    /**
     * Builds the personal service list in the same form as the legal list: drawable icon, type 1
     * and a page address as id for every entry.
     */
    public static List<IconItemConfig> getServicePersonalList() {
        List<IconItemConfig> list = new ArrayList<>();
        list.add(new IconItemConfig("公积金", R.drawable.ic_grbs_gjj, "http://sz.jszwfw.gov.cn/col/col168023/index.html"));
        // The inner spaces in two-character titles like this one survive into the entry, since
        // trim only touches the ends and this constructor does not call it anyway.
        list.add(new IconItemConfig("社  保", R.drawable.ic_grbs_sb, "http://sz.jszwfw.gov.cn/col/col168027/index.html"));
        list.add(new IconItemConfig("行驶驾驶", R.drawable.ic_grbs_xsjs, "http://sz.jszwfw.gov.cn/col/col168035/index.html"));
        list.add(new IconItemConfig("户  政", R.drawable.ic_grbs_hz, "http://sz.jszwfw.gov.cn/col/col168038/index.html"));
        list.add(new IconItemConfig("婚  姻", R.drawable.ic_grbs_hy, "http://sz.jszwfw.gov.cn/col/col168040/index.html"));
        list.add(new IconItemConfig("税  务", R.drawable.ic_grbs_sw, "http://sz.jszwfw.gov.cn/col/col168041/index.html"));
        list.add(new IconItemConfig("出入境", R.drawable.ic_grbs_crj, "http://sz.jszwfw.gov.cn/col/col168042/index.html"));
        list.add(new IconItemConfig("缴  款", R.drawable.ic_grbs_jk, "http://sz.jszwfw.gov.cn/col/col168043/index.html"));
        list.add(new IconItemConfig("人才引进", R.drawable.ic_grbs_rjyj, "http://www.jszwfw.gov.cn/col/col169469/index.html"));
        list.add(new IconItemConfig("教  育", R.drawable.ic_grbs_jy, "http://sz.jszwfw.gov.cn/col/col168045/index.html"));
        list.add(new IconItemConfig("医  疗", R.drawable.ic_grbs_yl, "http://sz.jszwfw.gov.cn/col/col168052/index.html"));
        list.add(new IconItemConfig("劳动就业", R.drawable.ic_grbs_ldjy, "http://sz.jszwfw.gov.cn/col/col168055/index.html"));
        return list;
    }

    /**
     * Builds the focus-topic list, which mixes two kinds of id: most entries use the
     * three-argument constructor with a short key as id and type 1, while two pass a full web
     * address with type 4, so within this list the type field is what tells the two kinds apart.
     */
    public static List<IconItemConfig> getGovFocusInfoList() {
        List<IconItemConfig> list = new ArrayList<>();
        // Keys are passed through unchanged and do not always match the suffix of the paired
        // drawable name, so neither can be derived from the other.
        list.add(new IconItemConfig("重点工作", R.drawable.ic_zdzw_zdgz, "zdgz"));
        list.add(new IconItemConfig("深化“放管服”改革", R.drawable.icon_zdzw_shfgfgg, "shfgfgg"));
        list.add(new IconItemConfig("营商环境", R.drawable.icon_zdzw_yshj, "yshj"));
        list.add(new IconItemConfig("重大项目", R.drawable.ic_zdzw_zdxm, "zdxm"));
        list.add(new IconItemConfig("行政服务", R.drawable.ic_zdzw_xzfw, "xzfw"));
        list.add(new IconItemConfig("财政审计", R.drawable.ic_zdzw_czsj, "czsj"));
        list.add(new IconItemConfig("统计数据", R.drawable.ic_zdzw_tjsj, "tjsj"));
        list.add(new IconItemConfig("住房保障", R.drawable.ic_zdzw_zfbz, "zfbz"));
        list.add(new IconItemConfig("食品药品", R.drawable.ic_zdzw_spyp, "spyp"));
        list.add(new IconItemConfig("环境保护", R.drawable.ic_zdzw_hjbh, "hjbh"));
        list.add(new IconItemConfig("安全质量", R.drawable.ic_zdzw_aqzl, "aqzl"));
        list.add(new IconItemConfig("价格收费", R.drawable.ic_zdzw_jgsf, "jgsf"));
        list.add(new IconItemConfig("征地拆迁", R.drawable.ic_zdzw_zdcq, "zdcq"));
        list.add(new IconItemConfig("政府采购", R.drawable.ic_zdzw_zfcg, "zfcg"));
        list.add(new IconItemConfig("社会公益", R.drawable.ic_zdzw_gyjz, "shgy"));
        list.add(new IconItemConfig("应急管理", R.drawable.ic_zdzw_yjgl, "yjgl"));
        list.add(new IconItemConfig("科教文卫", R.drawable.ic_zdzw_kjww, "kjww"));
        list.add(new IconItemConfig("人事信息", R.drawable.ic_zdzw_rsxx, "rsxx"));
        list.add(new IconItemConfig("规划计划", R.drawable.ic_zdzw_ghjh, "ghjh"));
        list.add(new IconItemConfig("政策解读", R.drawable.icon_zdzw_zcjd, "zcyjd"));
        list.add(new IconItemConfig("信用信息", R.drawable.ic_zdzw_xyxx, "xyxx"));
        list.add(new IconItemConfig("社保就业", R.drawable.ic_zdzw_sbjy, "sbjy"));
        list.add(new IconItemConfig("国企运营监管", R.drawable.ic_zdzw_gqyyjg, "gqyyjg"));
        list.add(new IconItemConfig("市场监管", R.drawable.ic_zdzw_scjg, "scjg"));
        // One of the two entries built with type 4; its id is an absolute address rather than a
        // key.
        list.add(new IconItemConfig("市政府规章", R.drawable.icon_zdzw_fggz, "http://www.obmelor.gov.cn/szsrmzf/szfzfgz/list.shtml", 4));
        list.add(new IconItemConfig("公共资源交易", R.drawable.icon_zdzw_ggzyjy, "http://www.szzyjy.com.cn/", 4));
        list.add(new IconItemConfig("重大建设项目", R.drawable.icon_zdzw_zdjsxm, "zdjs"));
        list.add(new IconItemConfig("脱贫攻坚", R.drawable.icon_zdzw_tpgj, "tpgj"));
        return list;
    }
}
