/*
 * Static helpers with no shared fields; every formatter is created inside the call that uses it,
 * so calls from different threads share no mutable state. They cover date and number formatting,
 * collection filtering and copying, bitmap Base64 conversion, and two small UI shortcuts.
 */
package com.pridatix.retromobilterminal.Common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.R;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Tools {
    public static String GetRandomUUIDToString(){
        return UUID.randomUUID().toString();
    }
    public static String GetDateTimeFormatNowToString(String format) {
        // An empty pattern falls back to "dd-MM-yyyy HH:mm:ss"; a null pattern throws before that
        // check.
        if(format.isEmpty()) format = "dd-MM-yyyy HH:mm:ss";
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; it uses the
        // default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String currentDateandTime = sdf.format(new Date());
        return currentDateandTime;
    }

    /**
     * Parses date with readFormat and re-emits it in writeFormat; only writeFormat gets the
     * default pattern when empty.
     */
    public static String GetDateTimeFormatToString(String date, String readFormat, String writeFormat) {
        if(writeFormat.isEmpty()) writeFormat = "dd-MM-yyyy HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(readFormat);
        try {
            Date d = sdf.parse(date);
            sdf = new SimpleDateFormat(writeFormat);
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input returns an empty string; the exception is only printed.
            return "";
        }
    }

    /**
     * Same pattern both ways, so the string is parsed and written back in that shape; text after
     * the matched pattern is not carried over.
     */
    public static String GetDateTimeFormatToString(String date, String format) {
        return GetDateTimeFormatToString(date, format, format);
    }

    public static String GetDecimalFormatToString(double number) {
        // Groups thousands and keeps at most two decimals, rounding half-even: 2.0 gives "2" and
        // 1234.567 gives "1,234.57" where the locale groups with commas.
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        return formatter.format(number);
    }

    public interface IPredicate<T> {
        boolean apply(T type);
    }

    public static <T> Collection<T> filter(Collection<T> target, IPredicate<T> predicate) {
        // The result is a new ArrayList in the source's iteration order; the input collection is
        // left unchanged.
        Collection<T> result = new ArrayList<T>();
        for (T element: target) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> ArrayList<T> ListToArrayList(List<T> list) {
        // Null maps to null; otherwise a shallow copy, so elements are shared with the input.
        if (list != null) {return new ArrayList<T>(list);}
        return null;
    }

    public static String ToBase64String(Bitmap bitmap){
        String encodedImage = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG at quality 100 drops any alpha channel; any exception leaves encodedImage null,
            // which is then returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encodedImage;
    }

    public static Bitmap FromBase64String(String encodedImage){
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public static void ShowTostMessage(String text){
        Toast.makeText(App.appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void ShowBottomSheetDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Window settings are applied after show(): full width, content height, the up-down
        // animation style and bottom gravity.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations= R.style.DialogAnimationUpDown;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

}
