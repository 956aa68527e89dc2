/*
 * Keeps named sets of service URLs. Custom environments are serialized as one map into a file in
 * the app's cache directory, and any other name is resolved from string resources whose names
 * combine the environment name and a URL type. Add, delete and edit each read the whole map with
 * getCustomEnvironments, change it, and write it back with saveCustomEnvironments.
 * setSelectedEnvironment stores the chosen name in preferences and installs the resolved
 * Environment in ReaderModuleCoreState; a custom entry wins over resources of the same name. Every
 * method needs ReaderModuleCoreState to already hold a Context.
 */
package com.fenvevo.merchant.reader.util;

import android.content.Context;
import android.content.res.Resources;

import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.ReaderModuleCoreState.Environment;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class EnvironmentUtil {

    /**
     * Replaces any stored environment with the same name. A file that is missing or can't be read
     * counts as an empty map, so saving then replaces the file with a map holding only this entry.
     */
    public static void addCustomEnvironment(String environmentName,
                                            String apiUrl, String hardwareEdgeUrl, String hardwareAppUrl,
                                            String portalUrl, String receiptsUrl, String riosUrl) {

        Environment envCompo = new Environment(environmentName, apiUrl, hardwareEdgeUrl, hardwareAppUrl, portalUrl, receiptsUrl, riosUrl);
        Map<String, Environment> allEnvs = getCustomEnvironments();
        if (allEnvs == null)
            allEnvs = new HashMap<String, Environment>();

        allEnvs.put(environmentName, envCompo);
        saveCustomEnvironments(allEnvs);
    }

    /**
     * Writes the file only when the name was stored; a missing file or unknown name changes
     * nothing.
     */
    public static void deleteCustomEnvironment(String environmentName) {

        Map<String, Environment> allEnvs = getCustomEnvironments();
        if (allEnvs == null)
            return;

        Environment env = allEnvs.get(environmentName);
        if (env != null) {
            allEnvs.remove(environmentName);
            saveCustomEnvironments(allEnvs);
        }
    }

    /**
     * Removes the old name before putting the new one, so a rename moves the entry, and passing
     * the same name twice simply replaces it. If oldEnvName isn't stored, this acts like an add.
     */
    public static void editSelectedEnvironment(String oldEnvName, String newEnvName, String apiUrl, String edgeUrl, String appUrl, String portalUrl, String receiptsUrl, String riosUrl) {

        Environment envCompo = new Environment(newEnvName, apiUrl, edgeUrl, appUrl, portalUrl, receiptsUrl, riosUrl);
        Map<String, Environment> allEnvs = getCustomEnvironments();
        if (allEnvs == null)
            allEnvs = new HashMap<String, Environment>();

        allEnvs.remove(oldEnvName);
        allEnvs.put(newEnvName, envCompo);
        saveCustomEnvironments(allEnvs);
    }

    /**
     * getIdentifier returns 0 when no resource matches, and getString(0) then throws
     * Resources.NotFoundException. An unknown environment and type pair therefore fails here.
     */
    public static String getAPIUrlForEnvironment(String environmentName, String APIType) {
        Context context = ReaderModuleCoreState.Instance().getContext();
        Resources res = context.getResources();

        int hardwareMobileEdgeResId = getURLResIdForEnvironment(environmentName, APIType);

        return res.getString(hardwareMobileEdgeResId);
    }

    /**
     * Returns null, not an empty map, when the file is missing or when reading or casting fails,
     * so callers must check for null. Only the Map type is checked at runtime; wrong key or value
     * types show up later, when entries are used.
     */
    public static Map<String, Environment> getCustomEnvironments() {
        Map<String, Environment> storedEnvs = null;
        String fileName = "reader_custom_environments";
        Context context = ReaderModuleCoreState.Instance().getContext();
        File data = new File(context.getCacheDir(), fileName);

        if (data.exists()) {

            ObjectInputStream oi = null;
            FileInputStream fs = null;
            try {
                fs = new FileInputStream(data.getPath());
                oi = new ObjectInputStream(fs);
                storedEnvs = (Map<String, Environment>) oi
                        .readObject();
            } catch (Exception eR) {
                eR.printStackTrace();
            } finally {
                try {
                    if (fs != null)
                        fs.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (oi != null)
                        oi.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return storedEnvs;
    }

    /**
     * For a name with no custom entry, six URLs are looked up with the types api,
     * hardware_mobile_edge, emv, dashboard, receipts and auth, and passed to the constructor in
     * that order. Any missing resource makes this throw.
     */
    public static Environment getEnvironment(String environmentName) {
        Environment selectedEnvironment;

        Map<String, Environment> customEnvironments = getCustomEnvironments();

        if (customEnvironments != null && customEnvironments.containsKey(environmentName)) {
            selectedEnvironment = customEnvironments.get(environmentName);
        } else {
            String tokenApiUrl = getAPIUrlForEnvironment(environmentName, "api");
            String hardwareMobileEdgeUrl = getAPIUrlForEnvironment(environmentName, "hardware_mobile_edge");
            String emvUrl = getAPIUrlForEnvironment(environmentName, "emv");
            String dashboardUrl = getAPIUrlForEnvironment(environmentName, "dashboard");
            String receiptsUrl = getAPIUrlForEnvironment(environmentName, "receipts");
            String authUrl = getAPIUrlForEnvironment(environmentName, "auth");
            selectedEnvironment = new Environment(environmentName,
                    tokenApiUrl, hardwareMobileEdgeUrl, emvUrl, dashboardUrl, receiptsUrl, authUrl);
        }

        return (selectedEnvironment);
    }

    private static String getPackageName() {
        Context activity = ReaderModuleCoreState.Instance().getContext();
        return activity.getPackageName();
    }

    /**
     * Overwrites the whole file with the given map. Errors are printed and swallowed, so callers
     * get no signal that the write failed.
     */
    private static void saveCustomEnvironments(Map<String, Environment> environments) {
        Context context = ReaderModuleCoreState.Instance().getContext();
        File data = new File(context.getCacheDir(), "reader_custom_environments");

        ObjectOutputStream os = null;
        FileOutputStream fs = null;
        try {
            fs = new FileOutputStream(data.getPath());
            os = new ObjectOutputStream(fs);
            os.writeObject(environments);
        } catch (Exception eR) {
            eR.printStackTrace();
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (fs != null)
                    fs.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The name is saved before getEnvironment runs. If resolution throws, the preference already
     * holds the new name while the core state keeps the previous environment.
     */
    public static void setSelectedEnvironment(String environmentName) {

        String environmentToUse = environmentName;

        String ENV = String.format("Using environment: %s", environmentToUse);

        ReaderModuleCoreState.Instance().get(ReaderPreferencesManager.class).setKV("environment_name", environmentToUse);

        ReaderModuleCoreState.Instance().setEnvironment(getEnvironment(environmentToUse));
    }

    /**
     * Builds a fully qualified name of the form <package>:string/<prefix>_<environment>_<type>.
     * For example, environment "staging" and type "api" give
     * <package>:string/<prefix>_staging_api. Because the name is fully qualified, getIdentifier
     * needs no separate type or package arguments.
     */
    private static int getURLResIdForEnvironment(String environmentName, String APIType) {
        String URL = String.format("%s:%s/%s_%s_%s", getPackageName(), "string", "sumup_url", environmentName, APIType);

        Context context = ReaderModuleCoreState.Instance().getContext();
        Resources resources = context.getResources();

        return resources.getIdentifier(URL, null, null);
    }
}
