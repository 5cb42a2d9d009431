// Stand-in for the app's backend, which can't be had here: one account held in memory.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;

/** One account. Other areas add their own fields here as they need them. */
final class User {
    final String id;          // customerId in replies
    String phone = "";
    String nickname = "";     // custName in replies
    String headUrl = "";
    int sex = 0;              // 1 male, 2 female, 0 unknown
    String province = "";
    String city = "";
    String introduce = "";
    String invitationCode = "";
    String inviterId = "";
    String wxOpenId = "";
    String wxUnionId = "";
    String realName = "";
    String idCard = "";
    int isVip = 0;
    String vipExpirationTime = "";
    long createTime = System.currentTimeMillis();
    /** When deletion was asked for; 0 when the account is not pending deletion. */
    long logOffTime = 0;

    private String salt = "";
    private String passwordHash = "";

    User(String id) {
        this.id = id;
    }

    boolean hasPassword() {
        return !passwordHash.isEmpty();
    }

    void setPassword(String password) {
        byte[] s = new byte[8];
        new SecureRandom().nextBytes(s);
        salt = HexFormat.of().formatHex(s);
        passwordHash = hash(salt, password);
    }

    boolean checkPassword(String password) {
        return hasPassword() && MessageDigest.isEqual(
                passwordHash.getBytes(StandardCharsets.UTF_8),
                hash(salt, password).getBytes(StandardCharsets.UTF_8));
    }

    boolean pendingDeletion() {
        return logOffTime != 0;
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
