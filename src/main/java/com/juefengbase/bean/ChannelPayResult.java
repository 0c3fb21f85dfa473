/*
 * Payment outcome handed to Callback2Manager.onPaySuccess, with setters that return this.
 * ChannelImpTest expects the pay bean's role, server and goods description here, with orderId
 * "cp1" for the order it paid as cp1.
 */
package com.juefengbase.bean;

public class ChannelPayResult {
    private String roleId;
    private String serviceId;
    private String goodDesc;
    private String orderId;

    public String getRoleId() { return roleId; }
    public ChannelPayResult setRoleId(String roleId) { this.roleId = roleId; return this; }
    public String getServiceId() { return serviceId; }
    public ChannelPayResult setServiceId(String serviceId) { this.serviceId = serviceId; return this; }
    public String getGoodDesc() { return goodDesc; }
    public ChannelPayResult setGoodDesc(String goodDesc) { this.goodDesc = goodDesc; return this; }
    public String getOrderId() { return orderId; }
    public ChannelPayResult setOrderId(String orderId) { this.orderId = orderId; return this; }
}
