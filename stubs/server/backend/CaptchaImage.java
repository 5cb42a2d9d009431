// Stand-in for the app's backend, which can't be had here: draws a picture captcha as a PNG with java.awt (headless).
package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import javax.imageio.ImageIO;

/** The captcha picture: the code's digits, a little turned, over noise lines. */
final class CaptchaImage {
    static final int WIDTH = 120;
    static final int HEIGHT = 44;

    /** Bits a..g of a seven-segment digit, used when the machine has no usable font. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private CaptchaImage() {
    }

    static byte[] png(String text) {
        Random rnd = new Random();
        BufferedImage img = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 243, 248));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + rnd.nextInt(90), 150 + rnd.nextInt(90), 150 + rnd.nextInt(90)));
            g.drawLine(rnd.nextInt(WIDTH), rnd.nextInt(HEIGHT), rnd.nextInt(WIDTH), rnd.nextInt(HEIGHT));
        }
        int cell = WIDTH / (text.length() + 1);
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            for (int i = 0; i < text.length(); i++) {
                AffineTransform saved = g.getTransform();
                int x = cell / 2 + i * cell + 6;
                g.rotate(Math.toRadians(rnd.nextInt(31) - 15), x + 8, HEIGHT / 2.0);
                g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
                g.drawString(String.valueOf(text.charAt(i)), x, 32 + rnd.nextInt(5) - 2);
                g.setTransform(saved);
            }
        } catch (Throwable noFont) { // a machine without fonts: draw seven-segment digits instead
            g.setColor(new Color(240, 243, 248));
            g.fillRect(0, 0, WIDTH, HEIGHT);
            g.setStroke(new BasicStroke(3));
            for (int i = 0; i < text.length(); i++) {
                g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
                drawSegments(g, SEGMENTS[text.charAt(i) - '0'], cell / 2 + i * cell + 6, 8);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void drawSegments(Graphics2D g, int bits, int x, int y) {
        int w = 14, h = 13;
        int[][] lines = {
            {x, y, x + w, y}, {x + w, y, x + w, y + h}, {x + w, y + h, x + w, y + 2 * h},
            {x, y + 2 * h, x + w, y + 2 * h}, {x, y + h, x, y + 2 * h}, {x, y, x, y + h},
            {x, y + h, x + w, y + h}};
        for (int s = 0; s < 7; s++) {
            if ((bits & (1 << s)) != 0) {
                g.drawLine(lines[s][0], lines[s][1], lines[s][2], lines[s][3]);
            }
        }
    }
}
