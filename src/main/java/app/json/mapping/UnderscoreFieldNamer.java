/*
 * Converts property names between snake case and camel case, treating underscores and uppercase
 * letters as word breaks; both directions return null unchanged.
 */
package app.json.mapping;

public class UnderscoreFieldNamer extends FieldNamer {
    @Override
    public String toCamelCase(Class<?> cls, String str) {
        if (str != null) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] toCharArray = str.toCharArray();
            int length = toCharArray.length;
            int i = 0;
            int capitalizeNext = 0;
            // Each underscore is dropped and flags the next character for uppercasing: first_name
            // gives firstName, a__b gives aB, and a trailing underscore simply disappears.
            while (i < length) {
                char c = toCharArray[i];
                if (c == '_') {
                    i++;
                    capitalizeNext = 1;
                } else {
                    if (capitalizeNext != 0) {
                        stringBuilder.append(Character.toUpperCase(c));
                        capitalizeNext = 0;
                    } else {
                        stringBuilder.append(c);
                    }
                    i++;
                }
            }
            str = stringBuilder.toString();
        }
        return str;
    }

    @Override
    public String toSnakeCase(Class<?> cls, String str) {
        if (str != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Every uppercase letter becomes an underscore plus its lowercase form, so firstName
            // gives first_name, while a leading capital or an acronym such as URL gives _u_r_l.
            for (char c : str.toCharArray()) {
                if (Character.isUpperCase(c)) {
                    stringBuilder.append('_');
                    stringBuilder.append(Character.toLowerCase(c));
                } else {
                    stringBuilder.append(c);
                }
            }
            str = stringBuilder.toString();
        }
        return str;
    }
}
