/*
 * Callbacks reporting whether a contact import ended cancelled or confirmed.
 */
package cn.jalvotia.app.hbmuying.member.contacts;

public interface ContactsResultListener {
	void onCancelled();

	void onConfirmed();
}
