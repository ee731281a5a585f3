package config;

/** The build's environment: the studio enterprise this app is made for. */
public class AppEnvironment {

    public static final AppEnvironment instance = new AppEnvironment();

    private static final String ENTERPRISE_ID = "SHADYSIDE";

    public String getEnterpriseId() {
        return ENTERPRISE_ID;
    }
}
