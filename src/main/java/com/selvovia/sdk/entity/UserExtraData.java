/*
 * Mutable holder for the role and server data the game reports. QCPlatform.submitExtraData passes
 * it to the user plugin when that plugin supports the method. Unset strings stay null and unset
 * numbers stay 0.
 */
package com.selvovia.sdk.entity;

public class UserExtraData {

    /**
     * Integer tag for the kind of report; PageCallsTest uploads dataType 2, and this class gives
     * the value no meaning.
     */
    private int dataType;
    private int moneyNum;
    private long roleCreateTime;
    private String roleID;
    private String roleName;
    /**
     * A String rather than an int, unlike PayParams.roleLevel; PageCallsTest sends "10" as text.
     */
    private String roleLevel;
    private long roleLevelUpTime;
    private String serverID;
    private String serverName;
    private String power;
    private String extension;
    private String vip;
    private int roleGender;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    /**
     * The role and server getters line up with the five values PageCallsTest expects at the
     * platform after an upload: role id, role name, level, server id, server name.
     */
    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRoleGender(int roleGender) {
        this.roleGender = roleGender;
    }
}
