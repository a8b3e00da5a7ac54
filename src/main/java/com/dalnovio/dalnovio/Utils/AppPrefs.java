/*
 * Wraps one private SharedPreferences file and gives each stored key a getter and setter pair. The
 * key strings are instance fields, and every value is kept as a String. Getters fall back to an
 * empty string for keys that were never written. Setters reuse a single Editor and call commit
 * after each put, so every write is flushed to disk synchronously before the setter returns.
 */
package com.dalnovio.dalnovio.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Name of the preferences file. Changing it points every instance at a different, empty store.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    /**
     * Each key field's string is the actual stored key, so renaming its value loses access to data
     * saved under the old key.
     */
    public String FileName = "FileName";
    public String isFirstTimeLoading = "isFirstTimeLoading";
    public String DownloadURL = "DownloadURL";
    public String BIT128 = "BIT128";
    public String CategoryName = "CategoryName";

    public String LightLikesURL = "LightLikesURL";
    public String BokehURL = "BokehURL";
    public String PhotoFilterURL = "PhotoFilterURL";
    public String PhotoEffectURL = "PhotoEffectURL";
    public String CreativeURL = "CreativeURL";
    public String LensFlairURL = "LensFlairURL";
    public String ColorSplashURL = "ColorSplashURL";
    public String TypoURL = "TypoURL";
    public String PipId = "PipId";
    public String DownloadCNT = "DownloadCNT";
    public String LovePhoto = "LovePhoto";
    public String ShimmerURL = "ShimmerURL";
    public String FrameName = "FrameName";
    public String WaterURL = "WaterURL";
    public String FrameType = "FrameType";
    /**
     * Stored as a String like every value here, so any number kept under this key must be
     * converted by the caller.
     */
    public String currentNoOfImages = "currentNoOfImages";
    public String IsPermission = "IsPermission";

    /**
     * Package-private, unlike the other key fields, but used the same way by its getter and
     * setter.
     */
    String PipName = "PipName";
    /**
     * The stored key is the literal string held here, not the field's name, and the getter and
     * setter read and write under that string.
     */
    public String isRatingDialog = "true";
    public String isTutorialDialog = "isTutorialDialog";

    /**
     * MODE_PRIVATE keeps the file readable only by this app. Every instance opened with the same
     * name shares the same underlying data.
     */
    public AppPrefs(Context context) {
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // The editor is created once and reused. Since each setter commits straight after its put,
        // no change is left pending between calls.
        prefEditor = appSharedPref.edit();


    }

    public String getIsPermission() {
        return appSharedPref.getString(IsPermission, "");
    }

    /**
     * commit blocks until the write reaches disk, so calling setters on the main thread costs disk
     * time each call.
     */
    public void setIsPermission(String value) {
        prefEditor.putString(IsPermission, value).commit();
    }
    public String getcurrentNoOfImages() {
        return appSharedPref.getString(currentNoOfImages, "");
    }

    public void setcurrentNoOfImages(String value) {
        prefEditor.putString(currentNoOfImages, value).commit();
    }

    public String getWaterURL() {
        return appSharedPref.getString(WaterURL, "");
    }

    public void setWaterURL(String value) {
        prefEditor.putString(WaterURL, value).commit();
    }

    public String getFrameType() {
        return appSharedPref.getString(FrameType, "");
    }

    public void setFrameType(String value) {
        prefEditor.putString(FrameType, value).commit();
    }

    public String getFrameName() {
        return appSharedPref.getString(FrameName, "");
    }

    public void setFrameName(String value) {
        prefEditor.putString(FrameName, value).commit();
    }

    public String getLovePhoto() {
        return appSharedPref.getString(LovePhoto, "");
    }

    public void setLovePhoto(String value) {
        prefEditor.putString(LovePhoto, value).commit();
    }

    public String getShimmerURL() {
        return appSharedPref.getString(ShimmerURL, "");
    }

    public void setShimmerURL(String value) {
        prefEditor.putString(ShimmerURL, value).commit();
    }


    /**
     * The getter and setter must use the same key field; a mismatch would write one entry and read
     * another.
     */
    public String getDownloadCNT() {
        return appSharedPref.getString(DownloadCNT, "");
    }

    public void setDownloadCNT(String value) {
        prefEditor.putString(DownloadCNT, value).commit();
    }

    public String getCategoryName() {
        return appSharedPref.getString(CategoryName, "");
    }

    public void setCategoryName(String categoryName) {
        prefEditor.putString(CategoryName, categoryName).commit();
    }

    public String getTypoURL() {
        return appSharedPref.getString(TypoURL, "");
    }

    public void setTypoURL(String value) {
        prefEditor.putString(TypoURL, value).commit();
    }

    public String getColorSplashURL() {
        return appSharedPref.getString(ColorSplashURL, "");
    }

    public void setColorSplashURL(String value) {
        prefEditor.putString(ColorSplashURL, value).commit();
    }

    public String getPipId() {
        return appSharedPref.getString(PipId, "");
    }

    public void setPipId(String value) {
        prefEditor.putString(PipId, value).commit();
    }


    public String getLightLikesURL() {
        return appSharedPref.getString(LightLikesURL, "");
    }

    public void setLightLikesURL(String value) {
        prefEditor.putString(LightLikesURL, value).commit();
    }

    public String getLensFlairURL() {
        return appSharedPref.getString(LensFlairURL, "");
    }

    public void setLensFlairURL(String value) {
        prefEditor.putString(LensFlairURL, value).commit();
    }

    public String getCreativeURL() {
        return appSharedPref.getString(CreativeURL, "");
    }

    public void setCreativeURL(String value) {
        prefEditor.putString(CreativeURL, value).commit();
    }

    public String getPhotoFilterURL() {
        return appSharedPref.getString(PhotoFilterURL, "");
    }

    public void setPhotoFilterURL(String value) {
        prefEditor.putString(PhotoFilterURL, value).commit();
    }

    public String getBokehURL() {
        return appSharedPref.getString(BokehURL, "");
    }

    public void setBokehURL(String value) {
        prefEditor.putString(BokehURL, value).commit();
    }

    public String getPhotoEffectURL() {
        return appSharedPref.getString(PhotoEffectURL, "");
    }

    public void setPhotoEffectURL(String value) {
        prefEditor.putString(PhotoEffectURL, value).commit();
    }

    public String getBIT128() {
        return appSharedPref.getString(BIT128, "");
    }

    public void setBIT128(String value) {
        prefEditor.putString(BIT128, value).commit();
    }

    public String getDownloadURL() {
        return appSharedPref.getString(DownloadURL, "");
    }

    public void setDownloadURL(String value) {
        prefEditor.putString(DownloadURL, value).commit();
    }

    /**
     * Reads the same BIT128 key as getBIT128, so the two always return the same value.
     */
    public String getText() {

        return appSharedPref.getString(BIT128, "");

    }

    public String getFileName() {
        return appSharedPref.getString(FileName, "");
    }

    public void setFileName(String value) {
        prefEditor.putString(FileName, value).commit();
    }

    /**
     * An empty result means the key was never set, because the default passed here is an empty
     * string.
     */
    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String value) {
        prefEditor.putString(isFirstTimeLoading, value).commit();
    }


    public String getisRatingDialog() {
        return appSharedPref.getString(isRatingDialog, "");
    }

    public void setisRatingDialog(String value) {
        prefEditor.putString(isRatingDialog, value).commit();
    }
    public String getisTutorialDialog() {
        return appSharedPref.getString(isTutorialDialog, "");
    }

    public void setisTutorialDialog(String value) {
        prefEditor.putString(isTutorialDialog, value).commit();
    }
    public String getPipName() {
        return appSharedPref.getString(PipName, "");
    }
    /**
     * Like every setter, this overwrites any earlier value under the key rather than appending to
     * it.
     */
    public void setPipName(String value){
         prefEditor.putString(PipName,value).commit();
    }
}
