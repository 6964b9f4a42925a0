// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/** The image host (product images and the other pictures the data files name on it): each image path answers a plain image of one colour, computed from the path. */
final class ImageArea {
    private static final String CDN = "((dev|qa|stg)-)?cdn\\.shop\\.example";
    private static final int SIZE = 100;

    private ImageArea() {}

    static void register() {
        LocalServer.route("GET", CDN, "/.+\\.(jpe?g|png|gif)", request -> {
            BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
            int colour = new Color(request.path().hashCode()).getRGB();
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    image.setRGB(x, y, colour);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Response.of(200, "image/png", png.toByteArray());
        });
    }
}
