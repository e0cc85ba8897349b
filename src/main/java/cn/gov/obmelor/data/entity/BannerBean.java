/*
 * An empty class: it declares no fields or methods, so instances hold no data.
 */
package cn.gov.obmelor.data.entity;

public class BannerBean {
}
