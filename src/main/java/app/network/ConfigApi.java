package app.network;

import j.k0.d_2;
import j.k0.o;

public interface ConfigApi {
    /**
     * The name in the parameter annotation repeats the {paras} placeholder in this template, so
     * change both together.
     */
    @d_2("conf/{paras}")
    j.d_2<String> fetchConfig(@o("paras") String paras);
}
