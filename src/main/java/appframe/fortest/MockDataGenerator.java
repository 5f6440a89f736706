/*
 * Reads an asset file through the MyApplication instance and returns its whole text, for use as
 * mock JSON data.
 */
package appframe.fortest;

import appframe.utils.IOUtils;
import appframe.utils.LogUtils;

import com.torrivio.ydhospital.app.MyApplication;

public class MockDataGenerator
{
    public static String getMockDataFromJsonFile(String fileRelativePath)
    {
        LogUtils.d("getMockDataFromJsonFile");

        // Stays empty if opening or reading fails, so callers get an empty string rather than an
        // exception.
        String data = "";
        try
        {
            data = IOUtils.toString(MyApplication.getInstance().getAssets().open(fileRelativePath));
        }
        catch (Exception e)
        {
            LogUtils.d("getMockDataFromJsonFile IOException");
            e.printStackTrace();
        }

        return data;
    }
}
