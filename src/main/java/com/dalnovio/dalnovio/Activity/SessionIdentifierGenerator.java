/*
 * Makes random tokens of 130 bits from SecureRandom written in base 32, so at most 26 characters
 * long.
 */
package com.dalnovio.dalnovio.Activity;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SessionIdentifierGenerator {
    private SecureRandom random = new SecureRandom();

    public String nextSessionId() {
        return new BigInteger(130, random).toString(32);
    }
}
