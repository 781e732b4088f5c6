package org.jaldelia.app.register;

import com.google.gson.annotations.SerializedName;

public final class RegisterResponse2 {
    @SerializedName("status_code")
    Integer statusCode;
}
