/*
 * Stand-in for the native-ad template style that the app takes from outside; it holds no style.
 */
package com.galrerio.habitlauncher;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
