/*
 * A serializable holder for a response made of a msg string, a code string and one nested DataBean
 * of user details. Callers fill it through setters and read it through getters; each method only
 * stores or returns a field, so there is no validation, defaulting or required call order. The
 * outer object keeps a single DataBean reference, which is null until setData is called, and
 * getData returns that same reference rather than a copy.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field reachable from an instance, so writing
 * succeeds only while each stored value is serializable; the String fields always are, and data is
 * because DataBean implements Serializable. No serialVersionUID is declared, so the runtime
 * derives one from the class structure; adding, removing or retyping fields changes it, and bytes
 * written before such a change no longer read back into this class.
 */
public class UserInfoResponse implements Serializable {

    private String msg;
    private String code;
    /**
     * Holds one DataBean, not a list; it stays null until setData runs, so code reading getData
     * must handle null.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // Stores the caller's reference itself, so later changes the caller makes to that DataBean
        // show up through getData and in anything serialized afterwards.
        this.data = data;
    }

    /**
     * Being static, a DataBean can be created and serialized without an enclosing UserInfoResponse
     * instance. Its fields are either String-typed or Object-typed, and the Object-typed ones
     * accept any value and leave checking and casting to whoever reads them.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String username;
        private String usertype;
        private String usercode;
        private String name;
        private String schoolid;
        private String campusid;
        /**
         * Object-typed fields such as this one take any value with no conversion. Serializing a
         * DataBean throws NotSerializableException if one of them holds an instance of a class
         * that is not Serializable.
         */
        private Object idcard;
        /**
         * As an example, after setAge(Integer.valueOf(12)), getAge returns that same Integer typed
         * as Object, so a caller needing an int must check the type and cast before unboxing.
         */
        private Object age;
        private String sex;
        /**
         * This class has a getter for email but no setter, so no method here assigns it.
         */
        private String email;
        private String telphone;
        private Object qq;
        private Object weixin;
        private  Object  weibo;
        private Object birthdate;
        private Object birthplace;
        private Object profession;
        private Object nation;
        private Object faith;
        private Object nationality;
        private Object edulevel;
        private Object emigrant;
        private  Object  health;
        private  Object  household;
        private Object domicile;
        private Object nowaddress;
        private String addressdetail;
        private Object mailaddress;
        private Object postalcode;
        private Object speciality;
        private Object houseaddress;
        private Object housecode;
        private Object housephone;
        private Object housecontact;
        private Object enroltime;
        private String schoolname;
        private String schoolcode;
        private String campusname;
        private String campuscode;
        private String departname;
        private Object  inschool;
        /**
         * A plain String with no check on its content; any value, including null, passes through
         * setState and getState unchanged.
         */
        private String state;
        private String userPicBase64;
        /**
         * Public and without accessors, unlike every other DataBean field, so tools that only
         * follow getter/setter pairs do not treat it as a property; callers read and write it
         * directly.
         */
        public String userpicpath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getCampusid() {
            return campusid;
        }

        public void setCampusid(String campusid) {
            this.campusid = campusid;
        }

        public Object getIdcard() {
            return idcard;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getEmail() {
            return email;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public Object getWeibo() {
            return weibo;
        }

        public void setWeibo(Object weibo) {
            this.weibo = weibo;
        }

        public Object getWeixin() {
            return weixin;
        }

        public void setWeixin(Object weixin) {
            this.weixin = weixin;
        }

        public Object getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(Object birthdate) {
            this.birthdate = birthdate;
        }

        public Object getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(Object birthplace) {
            this.birthplace = birthplace;
        }

        public Object getProfession() {
            return profession;
        }

        public void setProfession(Object profession) {
            this.profession = profession;
        }

        public Object getNation() {
            return nation;
        }

        public void setNation(Object nation) {
            this.nation = nation;
        }

        public Object getFaith() {
            return faith;
        }

        public void setFaith(Object faith) {
            this.faith = faith;
        }

        public Object getNationality() {
            return nationality;
        }

        public void setNationality(Object nationality) {
            this.nationality = nationality;
        }

        public Object getEdulevel() {
            return edulevel;
        }

        public void setEdulevel(Object edulevel) {
            this.edulevel = edulevel;
        }

        public Object getEmigrant() {
            return emigrant;
        }

        public void setEmigrant(Object emigrant) {
            this.emigrant = emigrant;
        }

        public Object getHealth() {
            return health;
        }

        public void setHealth(Object health) {
            this.health = health;
        }

        public Object getHousehold() {
            return household;
        }

        public void setHousehold(Object household) {
            this.household = household;
        }

        public Object getDomicile() {
            return domicile;
        }

        public void setDomicile(Object domicile) {
            this.domicile = domicile;
        }

        public Object getNowaddress() {
            return nowaddress;
        }

        public void setNowaddress(Object nowaddress) {
            this.nowaddress = nowaddress;
        }

        public String getAddressdetail() {
            return addressdetail;
        }

        public void setAddressdetail(String addressdetail) {
            this.addressdetail = addressdetail;
        }

        public Object getMailaddress() {
            return mailaddress;
        }

        public void setMailaddress(Object mailaddress) {
            this.mailaddress = mailaddress;
        }

        public Object getPostalcode() {
            return postalcode;
        }

        public void setPostalcode(Object postalcode) {
            this.postalcode = postalcode;
        }

        public Object getSpeciality() {
            return speciality;
        }

        public void setSpeciality(Object speciality) {
            this.speciality = speciality;
        }

        public Object getHouseaddress() {
            return houseaddress;
        }

        public void setHouseaddress(Object houseaddress) {
            this.houseaddress = houseaddress;
        }

        public Object getHousecode() {
            return housecode;
        }

        public void setHousecode(Object housecode) {
            this.housecode = housecode;
        }

        public Object getHousephone() {
            return housephone;
        }

        public void setHousephone(Object housephone) {
            this.housephone = housephone;
        }

        public Object getHousecontact() {
            return housecontact;
        }

        public void setHousecontact(Object housecontact) {
            this.housecontact = housecontact;
        }

        public Object getEnroltime() {
            return enroltime;
        }

        public void setEnroltime(Object enroltime) {
            this.enroltime = enroltime;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getSchoolcode() {
            return schoolcode;
        }

        public void setSchoolcode(String schoolcode) {
            this.schoolcode = schoolcode;
        }

        public String getCampusname() {
            return campusname;
        }

        public void setCampusname(String campusname) {
            this.campusname = campusname;
        }

        public String getCampuscode() {
            return campuscode;
        }

        public void setCampuscode(String campuscode) {
            this.campuscode = campuscode;
        }

        public String getDepartname() {
            return departname;
        }

        public void setDepartname(String departname) {
            this.departname = departname;
        }

        /**
         * Like the other Object fields, inschool is returned exactly as stored, so the declared
         * type does not tell a caller whether it holds a flag, a number or text.
         */
        public Object getInschool() {
            return inschool;
        }

        public void setInschool(Object inschool) {
            this.inschool = inschool;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns the stored text unchanged; nothing in this class decodes it, checks its length
         * or relates it to userpicpath.
         */
        public String getUserPicBase64() {
            return userPicBase64;
        }

        public void setUserPicBase64(String userPicBase64) {
            this.userPicBase64 = userPicBase64;
        }
    }
}
