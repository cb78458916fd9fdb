/*
 * Shows a list of InfoModel items in a RecyclerView. onCreateViewHolder inflates one item binding
 * per holder, and getItemCount reports the list size. onBindViewHolder hands each position to
 * bindItem, which fills the title, the description and the icon. The adapter keeps the list it was
 * given rather than a copy and makes no notify calls, so whoever changes that list must notify the
 * adapter.
 */
package app.faq

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.InfoModel
import app.ui.binding.ListItemBinding2 as ItemInfoBinding

/**
 * context is only used to turn each item's infoImg resource id into a drawable. A view's own
 * context would serve just as well.
 */
class InfoAdapter(
    private val lstInfo: ArrayList<InfoModel>,
    private val context: Context
) : RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {

    /**
     * Holding the generated binding gives bindItem direct access to the item views, with no lookup
     * by id each time a holder is reused.
     */
    inner class InfoViewHolder(val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        /**
         * The parent is passed so that the item root's layout params are built for the
         * RecyclerView. attachToRoot is false because RecyclerView adds the view itself, and a
         * view that already has a parent cannot be added again.
         */
        val binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // RecyclerView only asks for positions from 0 to size - 1. An empty list therefore shows
        // no rows and never reaches bindItem.
        return lstInfo.size
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // Binding lives in bindItem so that onBindViewHolder stays a single call.
        bindItem(holder, position)
    }

    /**
     * Both description branches assign infoDesc, so a recycled holder never keeps the previous
     * item's text.
     */
    private fun bindItem(holder: InfoViewHolder, position: Int) {
        // The index comes straight from RecyclerView. If the list shrank and the adapter was not
        // told, the position can be out of bounds and this lookup throws.
        val infoModel = lstInfo[position]

        // Set title
        holder.binding.infoTitle.text = infoModel.infoTitle

        // A description of "isFaqs" is replaced by the built-in FAQ text
        if (infoModel.infoDesc == "isFaqs") {
            // Use Html.fromHtml to display HTML content correctly in TextView
            val htmlDescription = "<b>1. Why is EV good for the economy?</b><br><br>Electric Vehicles Maintain Fuel Economy. Since electric-drive components are highly efficient, electric cars can substantially save on gasoline expenditures. The fuel economy for electric cars is calculated differently from that for traditional cars because they run entirely on electricity.<br><br> <b>2. What are the opportunities for electric vehicles?</b><br><br>\u2022 Business Opportunity in EV Sector for Small Scale Industries<br>\u2022 Establishing EV fleet.<br>\u2022 EV leasing.<br>\u2022 Public charging Stations.<br>\u2022 Swapping Stations.<br>\u2022 Battery Recycling Business.<br>\u2022 Grid energy storage modules.<br>\u2022 EV service and maintenance.<br>\u2022 Battery pack and cell manufacturing.&amp; many more.<br><br> <b>3. Why are EVs better than petrol cars?</b><br><br>Renewable electricity makes up around 80% of our supply, and total electricity generation accounts for only around 4% of our carbon emissions. When you factor that into a car, EVs produce almost 80% less CO2 emissions than petrol or diesel vehicles and 60% less CO2 emissions across their lifecycle2<br><br> <b>4. Why electric cars are better for the future?</b><br><br>Electric vehicles produce fewer life cycle emissions than traditional cars. Electricity emissions are lower because creating electricity requires burning less gasoline or diesel. Another reason that electric vehicles are our future is that they are more energy efficient than internal combustion engine cars.<br><br><b>5. Is EV cheaper than fuel?</b><br><br>Even if electric cars still cost more to buy than petrol cars, battery-electric vehicles have long been cheaper overall to own and run. This is largely because recharging has typically cost much less than refueling, so owning an electric vehicle (EV) would pay off after a couple of years.<br><br><b>6. Why electric cars are more profitable?</b><br><br>Considering that an electric vehicle has fewer working parts\u2014just a couple of dozen, compared with over 20,000 moving parts in an ICE (internal combustion engine) vehicle\u2014the costs of maintenance and repair are also considerably low.<br><br><b>7. Why EV is becoming popular?</b><br><br>Significant cost savings on running and maintenance: Running and maintenance costs are a major part of the ownership cost of any vehicle, and it is now well established that EV buyers spend much less on fuel/energy and maintenance, as EVs have fewer moving parts than a gasoline engine, which makes it easier to maintain.<br><br><b>8. How long do electric car batteries last?</b><br><br>\u201cToday, most EV batteries have a life expectancy of 15 to 20 years within the car \u2013 and a second life beyond.\u201d It's also worth noting that EV battery technology is still evolving, so as tech develops we expect batteries' lifespan to increase \u2013 as well as becoming cheaper, smaller, and even lighter.<br><br><b>9. Will electric cars save money?</b><br><br>It costs \$1,700 less per year to drive the 120 MPGe Kona for 15,000 miles on electricity than the 30 MPG gas version. That allows you to recoup your costs in eight years. Electric cars are also cheaper to maintain, according to AAA, costing \$330 less per year. So you could break even in 6.7 years.<br><br><b>10. Is electric cars the future?</b><br><br>By 2035, the largest automotive market will be fully electric\u2014providing both a glimpse of a green future and significant economic opportunity.<br><br><b>11. Why electric cars are safer?</b><br><br>Manufacturers design these vehicles with insulated high-voltage lines and safety features that deactivate the electrical system when they detect a collision or short circuit. All-electric vehicles tend to have a lower center of gravity than conventional vehicles, making them more stable and less likely to roll over. </string><br>"
            // Html.fromHtml turns the <b> and <br> tags and entities such as &amp; into styled
            // text; set as a plain string, the tags would show literally.
            holder.binding.infoDesc.text = Html.fromHtml(htmlDescription)
        } else {
            // The "isFaqs" check is an exact, case-sensitive match, so any other description,
            // including "isfaqs", is shown here word for word.
            holder.binding.infoDesc.text = infoModel.infoDesc
        }

        // Set image
        holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(context, infoModel.infoImg))
    }

}
