/*
 * Flat record of String fields named by short codes; the same type serves both as the single
 * statistic row and as the list entries in DeanNumBean.
 */
package com.torrivio.ydhospital.model;

public class DeanDetBean {
        /**
         * All fields are public Strings with no defaults, so any value that is never set stays
         * null.
         */
        public String bqdm;
        public String bqmc;
        public String cy;
        public String czyb;
        public String djs;
        public String djz;
        public String dkdm;
        public String dkmc;
        public String hdcw;
        public String hjlgb;
        public String hjyb;
        public String hzyl;
        public String jdyb;
        public String jz;
        public String kexj;
        public String pz;
        public String ry;
        public String slgb;
        public String syb;
        public String tc;
        public String tj;
        public String zb;
        public String zf;
        public String zj;
        public String zk;
        public String zy;
    }
