package network;

import net.jalvovia.ConverterFactoryHolder;
import net.jalvovia.NullableConverterFactory;

/**
 * The Hilt module of the network graph. ApplicationComponent builds the OkHttp and Retrofit stack
 * itself; from this module it takes the converter factory that turns an empty body into null
 * (added to Retrofit before Gson) and hands the module to TokenAuthenticator as its converters.
 */
public final class NetworkModule extends ConverterFactoryHolder {
    public final NullableConverterFactory retrofitFactory = factory;
}
