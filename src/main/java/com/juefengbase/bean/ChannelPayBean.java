/*
 * Order request the manager passes to showPay, holding server, role, order and goods data as
 * strings that stay null until set; every setter returns this for chaining.
 */
package com.juefengbase.bean;

public class ChannelPayBean {
    /**
     * ChannelImpTest shows "12" sent on as serverID, while the non-numeric "s12" is replaced by
     * "1".
     */
    private String serviceId;
    private String serviceName;
    private String roleName;
    private String roleId;
    private String level;
    /**
     * When this is unset, ChannelImpTest expects remarkInfo to be used as the order's cpOrderID
     * and extrasParams; when it is set, extrasParams carries it.
     */
    private String cpOrderId;
    private String remarkInfo;
    private String goodName;
    private String goodDesc;
    /**
     * Kept as text but read as a number: in ChannelImpTest "6.99" gives goods id "6", and "abc"
     * makes showPay throw NumberFormatException.
     */
    private String money;
    private String jfGameId;

    public String getServiceId() { return serviceId; }
    public ChannelPayBean setServiceId(String serviceId) { this.serviceId = serviceId; return this; }
    public String getServiceName() { return serviceName; }
    public ChannelPayBean setServiceName(String serviceName) { this.serviceName = serviceName; return this; }
    public String getRoleName() { return roleName; }
    public ChannelPayBean setRoleName(String roleName) { this.roleName = roleName; return this; }
    public String getRoleId() { return roleId; }
    public ChannelPayBean setRoleId(String roleId) { this.roleId = roleId; return this; }
    public String getLevel() { return level; }
    public ChannelPayBean setLevel(String level) { this.level = level; return this; }
    public String getCpOrderId() { return cpOrderId; }
    public ChannelPayBean setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; return this; }
    public String getRemarkInfo() { return remarkInfo; }
    public ChannelPayBean setRemarkInfo(String remarkInfo) { this.remarkInfo = remarkInfo; return this; }
    public String getGoodName() { return goodName; }
    public ChannelPayBean setGoodName(String goodName) { this.goodName = goodName; return this; }
    public String getGoodDesc() { return goodDesc; }
    public ChannelPayBean setGoodDesc(String goodDesc) { this.goodDesc = goodDesc; return this; }
    public String getMoney() { return money; }
    public ChannelPayBean setMoney(String money) { this.money = money; return this; }
    public String getJfGameId() { return jfGameId; }
    public ChannelPayBean setJfGameId(String jfGameId) { this.jfGameId = jfGameId; return this; }
}
