/*
 * Wraps a list of DrugCategoryBean entries.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class DrugCategoryListBean {

        public List<DrugCategoryBean> list;
}
