package app.util2;

import java.util.Arrays;

import logging.ByteFormatter;
import logging.Logger;
import app.bridge3.StringDecoder;
import signature.SignatureFormat;
import util.PolicyChecker;

public abstract class SignatureVerifier
{
    /**
     * Verifies the provided envelope using the specified format policies.
     *
     * @param envelope the bytes to verify
     * @param formats  the acceptable formats
     * @return whether or not the envelope's format is acceptable
     */
    public static boolean verifyWithPolicy(byte[] envelope, SignatureFormat... formats)
    {
        boolean result;

        // Parse the signature.
        SignatureFormat signature = SignatureFormat.parse(envelope);
        if (envelope != null)
        {
            StringBuilder detail = new StringBuilder();
            detail.append(StringDecoder.decode(""));
            byte[] trail = Arrays.copyOfRange(envelope, Math.max(envelope.length - 2, 0), envelope.length);
            detail.append(ByteFormatter.format(trail));
            detail.append(StringDecoder.decode(""));
            String token;
            if (signature != null)
            {
                token = signature.getLabel();
            }
            else
            {
                token = StringDecoder.decode("");
            }
            detail.append(token);
            Logger.log(StringDecoder.decode(""), detail.toString());
        }

        // Check the signature against the policy.
        result = signature != null && PolicyChecker.matches(formats, signature);

        return result;
    }

    /**
     * Verifies the provided envelope using the specified format.
     *
     * @param envelope the bytes to verify
     * @param format   the acceptable format
     * @return whether or not the envelope's format is acceptable
     */
    public static boolean verify(byte[] envelope, SignatureFormat format)
    {
        return verifyWithPolicy(envelope, format);
    }

    /**
     * Verifies the provided envelope using the default format policy.
     *
     * @param envelope the bytes to validate
     * @return whether or not the envelope's format is acceptable
     */
    public static boolean verifyDefault(byte[] envelope)
    {
        return verifyWithPolicy(envelope, SignatureFormat.DEFAULT);
    }
}
