/*
 * A serializable title and id pair that serves as a selectable item, with a static factory for a
 * fixed department list. Its toString returns only the title, so anything that renders an item
 * through toString shows the title and keeps the id hidden for lookup. The fields are public and
 * mutable, so an item built with the no-argument constructor is filled by assigning them directly.
 */
package cn.gov.obmelor.data.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseItemConfig implements Serializable {

    /**
     * Java serialization compares this value when it reads an object back. Keeping it fixed lets
     * stored instances still load after compatible edits to the class.
     */
    private static final long serialVersionUID = -6603273498074814721L;

    /**
     * Text shown to the user; toString returns it unchanged.
     */
    public String title;
    /**
     * Identifier paired with the title. Entries use it exactly as written, in whatever form they
     * give it.
     */
    public String id;

    public BaseItemConfig(String title, String id) {
        this.title = title;
        this.id = id;
    }

    /**
     * Leaves both fields null until a caller assigns them.
     */
    public BaseItemConfig() {

    }

    /**
     * The result is the raw title field with no formatting, so an item built with the two-argument
     * constructor displays exactly the title it was given.
     */
    @NonNull
    @Override
    public String toString() {
        return title;
    }

    /**
     * Builds a new ArrayList on every call, so a caller can sort or change its copy without
     * affecting any other caller. Items keep the insertion order below, which is the order a
     * list-based view shows them in. Each title appears once in this list.
     */
    public static List<BaseItemConfig> getDepartmentList() {
        List<BaseItemConfig> list = new ArrayList<>();

        // Each entry pairs a display name with its id. There are 62 entries, one for each add call
        // in this method.
        list.add(new BaseItemConfig("市邮政管理局", "syzglj641"));
        list.add(new BaseItemConfig("苏州市残疾人联合会", "szscjrlhh"));
        list.add(new BaseItemConfig("姑苏区", "014152419"));
        list.add(new BaseItemConfig("苏州市司法局", "11320500014150106E"));
        list.add(new BaseItemConfig("苏州市生态环境局", "11320500MB193899XU"));
        list.add(new BaseItemConfig("苏州市人社局", "11320500014152347F"));
        list.add(new BaseItemConfig("苏州市医疗保障局", "11320500MB16467517"));
        list.add(new BaseItemConfig("苏州市人民防空办公室", "11320500014149105L"));
        list.add(new BaseItemConfig("苏州市消防支队", "szsxfzd"));
        list.add(new BaseItemConfig("苏州市水务局", "11320500014150085X"));
        list.add(new BaseItemConfig("苏州市政府研究室", "11320500K12105120N"));
        list.add(new BaseItemConfig("苏州银保监分局", "szybfj"));
        list.add(new BaseItemConfig("苏州市自然资源和规划局", "11320500MB1503638X"));
        list.add(new BaseItemConfig("苏州市信访局", "11320500014151002K"));
        list.add(new BaseItemConfig("苏州市退役军人事务局", "11320500MB1573644Q"));
        list.add(new BaseItemConfig("苏州市发改委", "11320500014148997A"));
        list.add(new BaseItemConfig("苏州市粮食和物资储备局", "11320500MB1849612B"));
        list.add(new BaseItemConfig("苏州市科技局", "113205000141501224"));
        list.add(new BaseItemConfig("苏州市地方金融监督管理局", "11320500MB1674736D"));
        list.add(new BaseItemConfig("苏州市工业和信息化局", "113205000141496077"));
        list.add(new BaseItemConfig("苏州市红十字会", "szshszh"));
        list.add(new BaseItemConfig("中国人民银行苏州市中心支行", "11320500608213610D"));
        list.add(new BaseItemConfig("苏州市园林和绿化局", "113205004669557148"));
        list.add(new BaseItemConfig("苏州市行政审批局", "11320500MB0317315T"));
        list.add(new BaseItemConfig("团市委", "tsw"));
        list.add(new BaseItemConfig("相城区", "xcq617"));
        list.add(new BaseItemConfig("苏州市教育局", "113205000141492526"));
        list.add(new BaseItemConfig("苏州供电公司", "szgdgs"));
        list.add(new BaseItemConfig("苏州市机关事务管理局", "11320500014151029B"));
        list.add(new BaseItemConfig("苏州市卫生健康委员会", "11320500MB1897972T"));
        list.add(new BaseItemConfig("苏州市民宗局", "11320500014149500U"));
        list.add(new BaseItemConfig("苏州市统计局", "113205000141490176"));
        list.add(new BaseItemConfig("江苏省苏盐连锁有限公司苏州分公司", "jsssylsyxgsszfgs"));
        list.add(new BaseItemConfig("苏州市民政局", "11320500014150050B"));
        list.add(new BaseItemConfig("苏州市烟草专卖局", "91320500137690890J"));
        list.add(new BaseItemConfig("苏州市应急管理局", "11320500MB1959731A"));
        list.add(new BaseItemConfig("苏州市妇女联合会", "szsfvlh"));
        list.add(new BaseItemConfig("苏州市外事办公室", "11320500K12104814J"));
        list.add(new BaseItemConfig("苏州工业园区", "szgyyq618"));
        list.add(new BaseItemConfig("江苏省广电有线信息网络股份有限公司苏州市分公司", "jssgdyxfgssz"));
        list.add(new BaseItemConfig("吴中区", "wzq616"));
        list.add(new BaseItemConfig("苏州市商务局", "11320500014149156W"));
        list.add(new BaseItemConfig("苏州市总工会", "szszgh"));
        list.add(new BaseItemConfig("苏州海关", "szhg640"));
        list.add(new BaseItemConfig("苏州市气象局", "szsqxj"));
        list.add(new BaseItemConfig("苏州市城市管理局", "11320500014149041N"));
        list.add(new BaseItemConfig("苏州市住建局", "11320500014149869Y"));
        list.add(new BaseItemConfig("苏州市审计局", "11320500014149586N"));
        list.add(new BaseItemConfig("苏州工业园区海关", "szgyyqhg"));
        list.add(new BaseItemConfig("苏州市政府国资委", "1132050001415203XH"));
        list.add(new BaseItemConfig("苏州市财政局", "113205000141502455"));
        list.add(new BaseItemConfig("苏州市轨道交通集团有限公司", "szsgdjtjj"));
        list.add(new BaseItemConfig("苏州市市场监督管理局", "11320500MB16643864"));
        list.add(new BaseItemConfig("苏州市农业农村局", "11320500MB16652311"));
        list.add(new BaseItemConfig("国家税务总局苏州市税务局", "gjswjszswj"));
        list.add(new BaseItemConfig("苏州市广播电视总台", "szsgbdst"));
        list.add(new BaseItemConfig("苏州市文化广电和旅游局", "11320500MB1800317R"));
        list.add(new BaseItemConfig("苏州高新区（虎丘区）", "szgxqhqq541"));
        list.add(new BaseItemConfig("苏州市公安局", "113205000141491482"));
        list.add(new BaseItemConfig("苏州市公积金管理中心", "12320500466950710L"));
        list.add(new BaseItemConfig("苏州市体育局", "11320500014149404J"));
        list.add(new BaseItemConfig("苏州市交通局", "11320500014149885L"));
        // The list is returned mutable; nothing here caches it.
        return list;
    }

}
