/*
 * Holds a result made of an exception text, a retCode string and a list of departments, each
 * exposed through a getter and setter. The getter hands back the stored list reference itself, not
 * a copy.
 */
package cn.gov.obmelor.data.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class DepartmentListBean implements Serializable {

    private static final long serialVersionUID = -8368472977067773542L;

    private String exception;
    private String retCode;
    private List<DepartmentBean> deptlist;

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public List<DepartmentBean> getDeptlist() {
        return deptlist;
    }

    public void setDeptlist(List<DepartmentBean> deptlist) {
        this.deptlist = deptlist;
    }

    /**
     * Department entry with public fields. Its toString returns name, so a view that renders
     * through toString shows name and not deptname.
     */
    public static class DepartmentBean implements Serializable {

        private static final long serialVersionUID = 364584602254091962L;

        public String deptid;
        public String deptname;
        public String name;

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }
}
