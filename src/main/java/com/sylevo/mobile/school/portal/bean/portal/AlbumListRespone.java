/*
 * Models a paged album listing as a three-level tree: the response holds a code, a message and one
 * DataBean, DataBean holds the album list and a total, and each album holds its picture list. All
 * members are public fields with no logic. The nested types are static, so each level can be
 * created without an enclosing instance.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class AlbumListRespone implements Serializable{

    public String code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public List<AlbumListBean> albumList;
        public int total;

        public static class AlbumListBean {
            public String classid;
            public long createtime;
            public String createuser;
            public String delflag;
            /**
             * Typed Object, like scope, sortnum and the update fields, so any value is kept as is
             * and a reader must check its runtime type before casting.
             */
            public Object description;
            public String id;
            public String name;
            public String ownerflag;
            public int pageNum;
            public int pageSize;
            public String publishdate;
            public Object scope;
            public Object sortnum;
            public Object updatetime;
            public Object updateuser;
            public String usercname;

            public List<AlbumPictureListBean> albumPictureList;

            public static class AlbumPictureListBean {
                public String albumid;
                public long createtime;
                public String createuser;
                public String delflag;
                public Object description;
                public Object favornum;
                public String filename;
                public String filepath;
                public String filerealname;
                public String filetype;
                public String id;
                public int pageNum;
                public int pageSize;
                public String showpath;
                public Object updatetime;
                public Object updateuser;
            }
        }
    }
}
