package cn.gov.obmelor.base;

/**
 * 接口统一返回格式：code 为 0 表示成功，msg 为服务端提示，data 为数据
 */
public class BaseResponse<T> {
    /**
     * Only 0 means success; BaseTransFormer turns any other code into an error carrying msg.
     */
    public int code;
    public String msg;
    public T data;
}
