package com.torrivio.ydhospital.model;

/**
 * Description: 包含特殊字条的用户信息类    用于接收修改个人资料（头像，昵称，性别，工作单位，住址）
 */

public class UserInfoBean {


    //用户昵称
    public String user_nick;

    //生日
    public String gmt_birth;
    //用户名，用户真实姓名
    public String user_name;
    //用户性别
    public String sex;
    //地址
    public String addr;
    //工作单位
    public String work_unit;
    //头像地址
    public String head_pic;
    //手机号
    public String phone;





}
