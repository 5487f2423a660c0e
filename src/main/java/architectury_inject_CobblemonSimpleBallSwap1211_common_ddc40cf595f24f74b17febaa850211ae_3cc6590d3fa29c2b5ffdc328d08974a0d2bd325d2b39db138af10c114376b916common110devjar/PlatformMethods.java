/*
 * Reports which mod loader this build targets; getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_CobblemonSimpleBallSwap1211_common_ddc40cf595f24f74b17febaa850211ae_3cc6590d3fa29c2b5ffdc328d08974a0d2bd325d2b39db138af10c114376b916common110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
