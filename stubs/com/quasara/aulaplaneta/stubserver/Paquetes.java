/*
 * Stand-in for the school's web API (see StubServer): the zip packages it makes from the content
 * folders (stubs/server-data/contenidos/...) and the images its URLs point at.
 */
package com.quasara.aulaplaneta.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Paquetes {

    /** A package made for a user: the zip and what the poll tells about it. */
    static final class Paquete {
        int id;
        /** "unidad", "guion" or "tarea": the poll route that may hand it out */
        String tipo;
        long usuario;
        long version;
        String fichero;
        byte[] zip;
        int ficheros;
    }

    private Paquetes() {
    }

    /** Zips the folder's tree (names relative to it, "/" separated, a directory entry per folder). */
    static Paquete crear(File carpeta) throws IOException {
        if (!carpeta.isDirectory()) throw new IOException("Sin contenido: " + carpeta);
        Paquete k = new Paquete();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            k.ficheros = anadir(zip, carpeta, "");
        }
        k.zip = bytes.toByteArray();
        return k;
    }

    private static int anadir(ZipOutputStream zip, File carpeta, String ruta) throws IOException {
        File[] hijos = carpeta.listFiles();
        if (hijos == null) return 0;
        Arrays.sort(hijos);
        int n = 0;
        for (File f : hijos) {
            if (f.isDirectory()) {
                zip.putNextEntry(new ZipEntry(ruta + f.getName() + "/"));
                zip.closeEntry();
                n += anadir(zip, f, ruta + f.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(ruta + f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
                n++;
            }
        }
        return n;
    }

    /** A 96x96 image of one colour taken from the name: JPEG for .jpg/.jpeg names, else PNG. */
    static byte[] imagen(String nombre) throws IOException {
        String n = nombre.toLowerCase(Locale.ROOT);
        boolean jpeg = n.endsWith(".jpg") || n.endsWith(".jpeg");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((nombre.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, jpeg ? "jpeg" : "png", out);
        return out.toByteArray();
    }
}
