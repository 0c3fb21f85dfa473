/*
 * Role data the manager passes to syncInfo; setters return this for chaining, strings start as
 * null and type starts as 0.
 */
package com.juefengbase.bean;

public class ChannelRoleInfo {
    private String serviceId;
    private String serviceName;
    private String roleName;
    private String roleId;
    /**
     * ChannelImpTest shows a level of "0" logged as gameUserLevel "1".
     */
    private String level;
    /**
     * In ChannelImpTest, once logged in, 1 sends setGameRoleInfo with true and 2 with false. On
     * channel type 1957, 1 sends false and 2 sends nothing.
     */
    private int type;

    public String getServiceId() { return serviceId; }
    public ChannelRoleInfo setServiceId(String serviceId) { this.serviceId = serviceId; return this; }
    public String getServiceName() { return serviceName; }
    public ChannelRoleInfo setServiceName(String serviceName) { this.serviceName = serviceName; return this; }
    public String getRoleName() { return roleName; }
    public ChannelRoleInfo setRoleName(String roleName) { this.roleName = roleName; return this; }
    public String getRoleId() { return roleId; }
    public ChannelRoleInfo setRoleId(String roleId) { this.roleId = roleId; return this; }
    public String getLevel() { return level; }
    public ChannelRoleInfo setLevel(String level) { this.level = level; return this; }
    public int getType() { return type; }
    public ChannelRoleInfo setType(int type) { this.type = type; return this; }
}
