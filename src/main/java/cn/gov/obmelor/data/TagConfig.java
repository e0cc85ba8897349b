/*
 * String constants that serve as tag keys, grouped into order, payment and tab events followed by
 * profile, address, cart, avatar and login keys. Fields in an interface are implicitly public,
 * static and final, so the explicit modifiers add nothing. Matching against these values is case
 * sensitive.
 */
package cn.gov.obmelor.data;

/**
 * 描述：tag 管理类
 */
public interface TagConfig {
    /**
     * Each value in this interface is distinct, so a tag cannot be confused with another.
     */
    public static final String RX_BUS_CANCEL_ORDER = "order_cancel";// 订单取消
    public static final String RX_BUS_REFUND_APPLY_SUCCESS = "refund_apply";// 申请退款成功
    public static final String RX_BUS_DELETE_ITEM = "delete_item";// 删除订单
    public static final String RX_BUS_ORDER_PAY = "order_pay";// 去支付
    public static final String RX_BUS_PAY_SUCCESS = "pay_success";// 支付成功
    public static final String RX_BUS_WECHAT_PAY = "wechat_pay";// 微信支付
    public static final String RX_BUS_CONFIRM_RECEIPT = "confirm_Receipt";// 确认收货
    public static final String RX_BUS_MAIN_TAB_TAG = "main_tab";// 首页切换
    public static final String RX_BUS_SCHOOL_TAB_TAG = "school_tab";// 学校tab

    /**
     * Every key below except UPLOAD_AVATAR and PICK_AVATAR_TYPE carries an explanatory comment.
     */
    public static final String EDIT_NICKNAME = "edit_nickname";// 修改昵称
    public static final String EDIT_BIRTHDAY = "edit_birthday";// 修改出生日期
    public static final String EDIT_GENDER = "edit_gender";// 修改性别
    public static final String UPLOAD_AVATAR = "upload_avatar";
    public static final String DELETE_ADDRESS = "delete_address";// 地址删除
    public static final String REFRESH_ADDRESS_LIST = "refresh_address_list";// 地址列表刷新
    public static final String ADD_CART = "add_cart";// 添加购物车
    public static final String REFRESH_CART = "refresh_cart";// 购物车刷新
    public static final String PICK_AVATAR_TYPE = "avatar";
    public static final String LOGIN_SUCCESS = "login_success";// 登录成功
}
