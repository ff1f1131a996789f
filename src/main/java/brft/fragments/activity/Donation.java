package brft.fragments.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fateh.channel.R;

import permission.MarshmallowPermissions;

/**
 * Shows a contact screen with three phone text views that each place a direct call and an email
 * text view that opens a mail composer. onCreateView inflates the layout, binds the four views and
 * gives each its own click listener. Every phone listener builds an ACTION_CALL intent and starts
 * it only when the permission helper returns true for CALL_PHONE. The email listener delegates to
 * sendEmail, which hands a prefilled message to a chooser.
 */
public class Donation extends Fragment {

    static boolean isValid;

    private static final String[] CALL_PERMISSION = {Manifest.permission.CALL_PHONE};

    TextView mob1, mob2, mob3, email;

    /**
     * Attaches an empty argument Bundle, so getArguments() on this fragment returns a Bundle
     * rather than null.
     */
    public static Donation newInstance() {

        Bundle arguments = new Bundle();
        Donation fragment = new Donation();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.donation, container, false);

        // Field numbers sit one below the layout IDs: mob1 binds textViewmob2, mob2 binds
        // textViewmob3 and mob3 binds textViewmob4.
        mob1 = rootView.findViewById(R.id.textViewmob2);
        mob2 = rootView.findViewById(R.id.textViewmob3);
        mob3 = rootView.findViewById(R.id.textViewmob4);
        email = rootView.findViewById(R.id.textViewemail);

        mob1.setPaintFlags(mob1.getPaintFlags());
        mob2.setPaintFlags(mob2.getPaintFlags());
        mob3.setPaintFlags(mob3.getPaintFlags());
        email.setPaintFlags(email.getPaintFlags());


        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }

        });
        // ACTION_CALL dials right away with no confirmation step. It needs the CALL_PHONE
        // permission, or startActivity throws SecurityException, so a tap without it asks for it.
        mob3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phno = "tel: +91 5550100003";
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phno));
                if (new MarshmallowPermissions(getActivity()).requestPermissions(CALL_PERMISSION)) {
                    startActivity(callIntent);
                }
            }

        });
        // When requestPermissions returns false, this tap places no call. The intent is rebuilt on
        // every tap, so each later tap runs the same check again.
        mob1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phno = "tel: +91 5550100001";
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phno));
                if (new MarshmallowPermissions(getActivity()).requestPermissions(CALL_PERMISSION)) {
                    startActivity(callIntent);
                }
            }

        });
        // Same flow as the other two phone listeners; only the dialed number differs.
        mob2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phno = "tel: +91 5550100002";
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phno));
                if (new MarshmallowPermissions(getActivity()).requestPermissions(CALL_PERMISSION)) {
                    startActivity(callIntent);
                }
            }

        });


        return rootView;
    }

    /**
     * Puts the same single address in both To and CC and adds a fixed subject. The message/rfc822
     * type steers the chooser toward mail apps.
     */
    protected void sendEmail() {
        String[] recipients = {"info@channel.example"};
        Intent email = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_CC, recipients);
        email.putExtra(Intent.EXTRA_EMAIL, recipients);
        email.putExtra(Intent.EXTRA_SUBJECT, "From Channel Tv App(Android)");
        // An ActivityNotFoundException from startActivity becomes a long toast instead of an
        // uncaught exception.
        try {
            startActivity(Intent.createChooser(email, "Choose an email client from..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(),
                    "No email client installed.", Toast.LENGTH_LONG).show();
        }
    }


}
