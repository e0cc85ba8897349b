/*
 * Wraps FragmentManager calls that swap the fragment in a container and pop the back stack. A
 * replace is recorded on the back stack only when a name is given. That same name can later be
 * passed to popBackStack to return to and including that entry.
 */
package cn.gov.obmelor.uitl;

import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 片段操作工具类
 */
public class FragmentUtil {

    /**
     * Fragment切换工具
     *
     * @param containerViewId 要替换的父ViewId
     * @param fragment        新Fragment
     * @param fragmentManager FragmentManager
     */
    public static void replaceFragmentToActivity(@IdRes int containerViewId, Fragment fragment, FragmentManager fragmentManager) {
        // Passing null means the replacement is not added to the back stack, so back cannot undo
        // it.
        replaceFragmentToActivity(containerViewId, fragment, fragmentManager, null);
    }

    /**
     * Fragment切换工具
     *
     * @param containerViewId 要替换的父ViewId
     * @param fragment        新Fragment
     * @param fragmentManager FragmentManager
     * @param backName        返回栈标记，为空时不进栈
     */
    public static void replaceFragmentToActivity(@IdRes int containerViewId, Fragment fragment, FragmentManager fragmentManager, String backName) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (TextUtils.isEmpty(backName)) {
            transaction.replace(containerViewId, fragment);
        } else {
            transaction.replace(containerViewId, fragment, backName);
            transaction.addToBackStack(backName);   //加入返回栈
        }
        // commit is asynchronous: the change is applied later on the main thread, and it throws if
        // called after the activity has saved its state.
        transaction.commit();
    }

    /**
     * 出栈
     *
     * @param fragmentManager FragmentManager
     * @return true，表示出栈，不退出Activity
     */
    public static boolean popBackStack(FragmentManager fragmentManager) {
        return popBackStack(fragmentManager, null);
    }

    public static boolean popBackStack(FragmentManager fragmentManager, String backName) {
        int stackSize = fragmentManager.getBackStackEntryCount();
        boolean backStatus = false;
        // With an empty stack nothing is popped and false is returned, leaving the back press to
        // the activity.
        if (stackSize > 0) {  // 有fragment在栈
            if (TextUtils.isEmpty(backName)) {
                fragmentManager.popBackStack();  //出栈
            } else {
                // Pops every entry down to and including the newest one with this name. If no
                // entry has that name, nothing is popped, but true is still returned.
                fragmentManager.popBackStack(backName, FragmentManager.POP_BACK_STACK_INCLUSIVE); //在栈中查找是否有对应的
            }
            backStatus = true;
        }
        return backStatus;
    }

    /**
     * 清空FragmentManager中的所有fragment
     *
     */
    public static void clearBackStack(FragmentManager fragmentManager) {
        // A null name with the inclusive flag pops every entry. Fragments that were added without
        // the back stack stay in place.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
