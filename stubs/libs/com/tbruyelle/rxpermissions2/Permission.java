// Stand-in for com.tbruyelle.rxpermissions2.Permission of the RxPermissions library (not served): the result for one
// asked permission, with only the two fields that the app reads (SplashViewModel).
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
