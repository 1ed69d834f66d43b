// Stands in for the Salesforce Marketing Cloud SDK's InAppMessage (com.salesforce.marketingcloud.messages.iam; no registry serves that SDK): an in-app message as the sync payload describes it (one "items" entry), with the fields the renderers read.
package com.salesforce.marketingcloud.messages.iam;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InAppMessage implements Parcelable {
    public enum Type { bannerTop, bannerBottom, modal, full, fullImageFill }

    public enum Size { s, m, l }

    public enum Alignment { beginning, center, end }

    public enum ButtonConfig { twoUp, stacked }

    /** The message as it was synced. */
    public final JSONObject json;
    public final String id;
    /** Lower numbers show first. */
    public final int priority;
    public final Type o;
    /** Window, message background and border colours; border width and corner radius. */
    public final String p;
    public final String r;
    public final Size s;
    public final String t;
    public final Size u;
    public final Media w_2;
    /** Title and body. */
    public final b x;
    public final b y;
    /** The close button, or null. */
    public final a z;
    public final ButtonConfig A;
    public final List<Button> B;

    public InAppMessage(JSONObject json) throws JSONException {
        this.json = json;
        this.id = json.getString("id");
        this.priority = json.optInt("priority", 999);
        this.o = Type.valueOf(json.getString("type"));
        this.p = string(json, "windowColor");
        this.r = string(json, "backgroundColor");
        this.s = size(json, "borderWidth");
        this.t = string(json, "borderColor");
        this.u = size(json, "cornerRadius");
        JSONObject media = json.optJSONObject("media");
        this.w_2 = media == null ? null : new Media(media);
        JSONObject title = json.optJSONObject("title");
        this.x = title == null ? null : new b(title);
        JSONObject body = json.optJSONObject("body");
        this.y = body == null ? null : new b(body);
        JSONObject close = json.optJSONObject("closeButton");
        this.z = close == null ? null : new a(alignment(close, "alignment"));
        this.A = json.has("buttonConfiguration") ? ButtonConfig.valueOf(json.getString("buttonConfiguration")) : null;
        JSONArray buttons = json.optJSONArray("buttons");
        this.B = new ArrayList<>();
        for (int n = 0; buttons != null && n < buttons.length(); n++) {
            B.add(new Button(buttons.getJSONObject(n)));
        }
    }

    static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    static Size size(JSONObject json, String key) {
        return json.isNull(key) ? null : Size.valueOf(json.optString(key));
    }

    static Alignment alignment(JSONObject json, String key) {
        return json.isNull(key) ? null : Alignment.valueOf(json.optString(key));
    }

    /** A text: its text, colour, size and alignment. */
    public static class b {
        public final String a_4;
        public final String j;
        public final Size i_2;
        public final Alignment k;

        b(JSONObject json) {
            a_4 = string(json, "text");
            j = string(json, "fontColor");
            i_2 = size(json, "fontSize");
            k = alignment(json, "alignment");
        }
    }

    /** The close button. */
    public static class a {
        public final Alignment alignment;

        public a(Alignment alignment) {
            this.alignment = alignment;
        }
    }

    /** The media: its url, border width, border colour and corner radius. */
    public static class Media {
        public final String a_4;
        public final Size k;
        public final String l;
        public final Size m;

        Media(JSONObject json) {
            a_4 = string(json, "url");
            k = size(json, "borderWidth");
            l = string(json, "borderColor");
            m = size(json, "cornerRadius");
        }
    }

    /** A button: its id, order, text and style. */
    public static class Button implements Parcelable {
        public final JSONObject json;
        public final String id;
        public final int i_2;
        public final String j;
        public final String m;
        public final Size n_3;
        public final String o;
        public final String p;
        public final Size q;
        public final Size r;

        Button(JSONObject json) {
            this.json = json;
            id = string(json, "id");
            i_2 = json.optInt("index");
            j = string(json, "text");
            m = string(json, "fontColor");
            n_3 = size(json, "fontSize");
            o = string(json, "backgroundColor");
            p = string(json, "borderColor");
            q = size(json, "borderWidth");
            r = size(json, "cornerRadius");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(json.toString());
        }

        public static final Creator<Button> CREATOR = new Creator<Button>() {
            @Override
            public Button createFromParcel(Parcel in) {
                try {
                    return new Button(new JSONObject(in.readString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public Button[] newArray(int size) {
                return new Button[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }

    public static final Creator<InAppMessage> CREATOR = new Creator<InAppMessage>() {
        @Override
        public InAppMessage createFromParcel(Parcel in) {
            try {
                return new InAppMessage(new JSONObject(in.readString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public InAppMessage[] newArray(int size) {
            return new InAppMessage[size];
        }
    };
}
