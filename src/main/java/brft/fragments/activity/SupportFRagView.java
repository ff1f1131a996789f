package brft.fragments.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fateh.channel.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a support form with name, phone, email and comment fields. When the send button passes
 * every check, it opens a mail composer whose body carries all four values. The button listener
 * trims the email and name into emailtext and names, runs its checks in a fixed order and stops at
 * the first failure. Each failure shows an alert whose ok button moves focus to the field at
 * fault. isEmailValid and isNameValid are static pattern checks that also store their result in
 * the shared static isValid, and md5 is a standalone static hashing helper.
 */
public class SupportFRagView extends Fragment {

    EditText nametext, phonetext, emailt, comenttext;
    String names, emailtext;

    Button sndbtn;
    /**
     * Written by both static validators and returned by them. Because it is static, every instance
     * of this class shares it.
     */
    static boolean isValid;

    public static SupportFRagView newInstance() {

        Bundle arguments = new Bundle();
        SupportFRagView fragment = new SupportFRagView();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.supportfrag, container, false);
        nametext = rootView.findViewById(R.id.editTextname1);
        phonetext = rootView.findViewById(R.id.editTextphone3);
        emailt = rootView.findViewById(R.id.editTextemail4);
        comenttext = rootView.findViewById(R.id.editTextemailcomment5);
        sndbtn = rootView.findViewById(R.id.RegisterBtn);

        sndbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                emailtext = emailt.getText().toString().trim();
                names = nametext.getText().toString().trim();
                // The emptiness checks use the raw EditText length, not the trimmed copies, so a
                // name of only spaces passes here and is rejected later by isNameValid. Check
                // order: empty name, empty email, empty phone, empty comment, email format, name
                // format; only the first failure shows an alert.
                if (nametext.length() < 1) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alert")
                            .setIcon(R.drawable.tick)
                            .setMessage
                                    ("Enter your name !")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    nametext.requestFocus();
                                }
                            }).show();
                } else if (emailt.length() < 1) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alert")
                            .setIcon(R.drawable.tick)
                            .setMessage
                                    ("Enter Email !")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    emailt.requestFocus();
                                }
                            }).show();

                } else if (phonetext.length() < 1) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alert")
                            .setIcon(R.drawable.tick)
                            .setMessage
                                    ("enter Phone Number !")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    phonetext.requestFocus();
                                }
                            }).show();

                } else if (comenttext.length() < 1) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alert")
                            .setIcon(R.drawable.tick)
                            .setMessage
                                    ("Enter Comment !")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    comenttext.requestFocus();
                                }
                            }).show();

                } else if (!isEmailValid(emailtext)) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alert")
                            .setIcon(R.drawable.tick)
                            .setMessage
                                    ("Email ID is not valid  !")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    emailt.requestFocus();
                                }
                            }).show();


                } else if (!isNameValid(names)) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Alert")
                            .setIcon(R.drawable.tick)
                            .setMessage
                                    ("Name is not valid  !")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    nametext.requestFocus();
                                }
                            }).show();


                }else {
                    // Reached only when all six checks pass.
                    sendEmail();
                }

            }

        });


        return rootView;
    }

    /**
     * The pattern needs one or more letters and then one more letter, and matches() requires the
     * whole string to fit. With CASE_INSENSITIVE, any name of two or more ASCII letters passes.
     * For example, "Raj" matches, while "R", "Raj Kumar" (space) and "Anne-Marie" (hyphen) fail.
     */
    public static boolean isNameValid(String name) {
        isValid = false;
        String expression = "[a-z]+[A-Z]";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;

    }

    public static boolean isEmailValid(String email) {
        isValid = false;
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * The body reads the untrimmed field text, not the trimmed names and emailtext copies, and
     * appends each value directly after its label. To, CC and BCC each get their own one-address
     * array.
     */
    protected void sendEmail() {
        String[] recipient_cc = {"support@channel.example"};
        String[] recipient_to = {"feedback@channel.example"};
        String[] recipient_bcc = {"regional@channel.example"};
        Intent email = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_CC, recipient_cc);
        email.putExtra(Intent.EXTRA_BCC, recipient_bcc);
        email.putExtra(Intent.EXTRA_EMAIL, recipient_to);
        email.putExtra(Intent.EXTRA_SUBJECT, "From Channel Tv App(Android)");
        email.putExtra(Intent.EXTRA_TEXT, "Name is:" + nametext.getText().toString() + "\nUser Email is" + emailt.getText().toString() + "\nUser Contact Number" + phonetext.getText().toString() + "\nComment is" + comenttext.getText().toString());
        // Any ActivityNotFoundException from startActivity is turned into a long toast.
        try {
            startActivity(Intent.createChooser(email, "Choose an email client from..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(),
                    "No email client installed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null for null input, and also returns null after printing the stack trace if no MD5
     * provider exists. The input is encoded as UTF-8 before hashing. BigInteger.toString(16) drops
     * leading zeros, so a digest whose first byte is below 0x10 yields fewer than 32 hex digits.
     */
    public static String md5(String input) {
        String md5 = null;

        if (null == input) return null;

        try {
            //Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            md5 = new BigInteger(1, digest.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }


}
