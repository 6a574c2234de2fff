/*
 * Holds a code, a mark flag and a list of salary records, each a flat set of string fields named
 * by short keys. It neither extends the shared response base nor implements Serializable. Every
 * amount is a String, so callers must parse values before doing arithmetic and decide how to treat
 * null or non-numeric text.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.util.List;

public class SalaryDetailResponse {

    public String code;
    public boolean mark;
    public List<SalaryInfoBean> salaryInfo;

    public static class SalaryInfoBean {

        /**
         * A String here, while SalaryListResponse.SalaryBean declares a field of the same name as
         * an int.
         */
        public String wid;
        public String zfgjj;
        public String remark;
        public String jrbz;
        public String gz10P;
        public String ryxm;
        public String other2;
        public String userId;
        public String sybx;
        public String other1;
        public String xzjt;
        public String cgzljt;
        public String dsznfmjlf;
        public String lsxbt;
        public String sfgz;
        public String xjgz;
        public String yssde;
        public String bfgz;
        public String other3;
        public String qtkk;
        public String grsds;
        public String yfgz;
        public String gwgz;
        public String ylbx2;
        public String ylbx;
        public String gwjt;
        public String kghhf;
        public String mbj;
        public String jljt;
        public String bzrjt;
        public String ggjsbt;
        public String ywjytzbt;
        public String ywjyzwbt;
        public String cxrygz;
    }
}
