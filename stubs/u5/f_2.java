// Stand-in for Firebase Installations' TokenResult.ResponseCode (obfuscated u5.f_2).
package u5;

public enum f_2 {
    OK, BAD_CONFIG, AUTH_ERROR
}
