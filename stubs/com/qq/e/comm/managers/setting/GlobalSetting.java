// Stand-in for the GDT (Tencent ads) SDK's GlobalSetting: keeps the personalised-ads state.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static int getPersonalizedState() {
        return personalizedState;
    }
}
