/*
 * Adds a list of salary rows to the shared response base. The list is exposed both as a public
 * field and through getList and setList, which read and write that same field. Each row holds
 * string-valued items, an int wid and a long giveDate, with year, month and state kept as strings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.util.List;

public class SalaryListResponse extends DealResponse {

    public List<SalaryBean> list;

    public List<SalaryBean> getList() {
        return list;
    }

    public void setList(List<SalaryBean> list) {
        this.list = list;
    }


    public static class SalaryBean {

        /**
         * A mapper that fills this int fails on a non-numeric value, unlike the String wid in
         * SalaryDetailResponse's records.
         */
        public int wid;
        public String userName;
        public String qnbt;
        public String ggjt;
        public String fb;
        public String gjf;
        public String bzrf;
        public String ylbx;
        public String sybx;
        public String bfj;
        public String sjsds;
        public String kfj;
        public String dz;
        public String ksf;
        public String gzbfzs;
        public String lwf;
        public String gwjt;
        public String jljt;
        public String zz;
        public String jb;
        public String kk;
        public String zhbt;
        public String xjgz;
        public String ly;
        public String lsxbt;
        public String wybt;
        public String yf;
        public String other;
        public String sfhj;
        public String xzjx;
        public String jx;
        public String yfhj;
        public String bfgz;
        public String sf;
        public String tb;
        public String ylj;
        public String jj;
        public String gwgz;
        public String type;
        public String month;
        /**
         * Stored as a long while year and month are strings, so the two forms must be read
         * differently.
         */
        public long giveDate;
        public String name;
        public String year;
        public String state;
        public String xm1;
        public String xm2;
        public String xm3;
        public String xm4;
        public String xmRemark;

    }


}
