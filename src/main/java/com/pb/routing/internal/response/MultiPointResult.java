/*
 * Builds a multi-point route from an ordered list of route sections, plus a separate list of
 * intermediate points. Whole-route queries walk the sections in list order and join each section's
 * per-street data: streets, distances, times, directions and points. Almost every query first
 * throws DataNotAvailableException when no section has been added, so addRouteSection must come
 * before any getter. Indexed overloads check the section index and then ask that one section. The
 * joined per-street arrays are sized from the total length of getRouteStreets(), and each
 * section's arrays fill them in order.
 */
package com.pb.routing.internal.response;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.route.IntermediatePoint;
import com.pb.routing.internal.route.Route;
import com.pb.routing.internal.route.RouteSection;
import com.pb.routing.internal.route.RouteStreet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object that represent a MultiPoint route.
 */
public final class MultiPointResult extends RoutingResult implements Route {

	/**
	 * Both lists start empty with default capacity, so add calls work right away. The inherited
	 * RoutingResult state is set up by super().
	 */
	protected MultiPointResult() {
		super();
		m_intermediatePointList = new ArrayList<IntermediatePoint>();
		m_routeSection = new ArrayList<RouteSection>();
	}
	
    /**
     * Returns the MultiPointResult protocol type.
     * @return MultiPoint protocol code
     */
    @Override
    public byte getType() {
    	// Returns the same fixed code whatever the result holds, so it does not depend on the
    	// number of sections or points.
    	return 1;
    }

	// Intermediate points used as destinations in Route 
	private ArrayList<IntermediatePoint> m_intermediatePointList = null;
    
	/**
	 * A multi-point route is made up of a series of route sections.
	 */
	// holds list of RouteSection instances
	private ArrayList<RouteSection> m_routeSection = null;
    
	/**
	 * The capacities are only starting sizes. With 2 intermediate points the lists begin with room
	 * for 2 points and 3 sections, and either list grows if more are added. The superclass
	 * constructor still runs implicitly.
	 */
	public MultiPointResult(int numIntermediatePoints) {
	    m_intermediatePointList = new ArrayList<IntermediatePoint>(numIntermediatePoints);
	    m_routeSection = new ArrayList<RouteSection>(numIntermediatePoints + 1);
	}

    //***************************************
    // Intermediate Point methods
    //***************************************
    public void addIntermediatePoint(IntermediatePoint point) {
        // The order of addition sets the index that getIntermediatePoint later uses. No null check
        // is made here.
        m_intermediatePointList.add(point);
    }

    public IntermediatePoint getIntermediatePoint(int index) 
            throws ArrayIndexOutOfBoundsException {
        // A negative or too-large index throws ArrayIndexOutOfBoundsException carrying that index,
        // instead of the IndexOutOfBoundsException that ArrayList.get would throw.
        if (index < 0 || m_intermediatePointList == null || index >= m_intermediatePointList.size())
            throw new ArrayIndexOutOfBoundsException(index);
        else
            return m_intermediatePointList.get(index);
    }
    
    public IntermediatePoint[] getIntermediatePoints() {
        // Passing a zero-length array lets toArray allocate an array of the right size. The caller
        // gets a new array, so reordering it leaves the list unchanged.
        return m_intermediatePointList.toArray(new IntermediatePoint[0]);
    }
    
    public int getIntermediatePointCount() {
        return m_intermediatePointList.size();
    }

    /**
     * Gives one value per section, not per street: each section's total time as a plain Double, in
     * section order.
     */
    public Double[] getIntermediateTimes()  throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // getRouteSectionCount repeats the empty check done above, so it cannot throw here.
            // Example: three sections timed 10, 20 and 5 give {10.0, 20.0, 5.0}.
            int numIntermed = getRouteSectionCount();
            Double[] times = new Double[numIntermed];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                times[index++] = iter.next().getTime().getValue();
            } 
            
            return times;
        }
    }

    /**
     * Same walk as getIntermediateTimes, but it keeps each section's Time object, so the unit
     * stays with the value.
     */
    public Time[] getRouteSectionTimes()  throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            int numIntermed = getRouteSectionCount();
            Time[] times = new Time[numIntermed];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                times[index++] = iter.next().getTime();
            }
            
            return times;
        }
    }

    /**
     * Gives one value per section: each section's total length with its unit dropped. Each value
     * is in whatever unit that section's Length uses.
     */
    public Double[] getIntermediateDistances() throws DataNotAvailableException  {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            int numIntermed = getRouteSectionCount();
            Double[] distances = new Double[numIntermed];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                distances[index++] = iter.next().getDistance().getValue();
            }
            return distances;
        }        
    }
    
    /**
     * Per-section totals as Length objects, so the units are kept.
     */
    public Length[] getRouteSectionDistances() throws DataNotAvailableException  {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            int numIntermed = getRouteSectionCount();
            Length[] distances = new Length[numIntermed];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                distances[index++] = iter.next().getDistance();
            }
            return distances;
        }        
    }
    
    /**
     *  Note: this is not an override  
     */
    public Double[] getDistances() throws DataNotAvailableException  {
        // Joins per-street distance values across all sections. Example: sections with 2 and 3
        // streets fill a 5-slot array, indexes 0–1 from the first section and 2–4 from the second.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // getRouteStreets() rebuilds the joined street array just to size this one, so every
            // section is walked twice.
            Double[] distances = new Double[this.getRouteStreets().length];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                Double[] streetDistances = routeSection.getDistances();
                
                for (int j = 0;j < streetDistances.length; j++) {
                    distances[index++] = streetDistances[j]; 
                }
            }
            return distances;
        }
    }
    
    @Override
    public Length[] getStreetDistances() throws DataNotAvailableException  {
        // Same joining as getDistances(), but it copies the Length objects so each keeps its unit.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            Length[] distances = new Length[this.getRouteStreets().length];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                Length[] streetDistances = routeSection.getStreetDistances();
                
                for (int j = 0;j < streetDistances.length; j++) {
                    distances[index++] = streetDistances[j]; 
                }
            }
            return distances;
        }
    }
    
    /**
     * Returns the street distances of a single route section.
     */
    public Double[] getDistances(int pointIndex) throws DataNotAvailableException {
        // The empty check comes first, so a result with no sections throws
        // DataNotAvailableException even for an out-of-range index. Otherwise a bad index throws
        // ArrayIndexOutOfBoundsException.
        if (m_routeSection == null || m_routeSection.size() == 0) 
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else if (pointIndex < 0 || m_routeSection.size() <= pointIndex)
            throw new ArrayIndexOutOfBoundsException(pointIndex);
        else {
            int index = 0;
            RouteSection routeSection = m_routeSection.get(pointIndex);
            // The section's street distances are copied one by one into a new array of the same
            // length, and that copy is returned.
            Double[] streetDistances = routeSection.getDistances();
            
            Double[] distances = new Double[streetDistances.length];
            
            for (int j = 0; j < streetDistances.length; j++) {
                distances[index++] = streetDistances[j]; 
            }
            return distances;
        }
    }
    

    /**
     *  Note: this is not an override  
     */
    public Double[] getTimes() throws DataNotAvailableException  {
        // Joins per-street time values across sections, in section then street order. It is sized
        // by the total street count, the same way as getDistances().
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            Double[] times = new Double[this.getRouteStreets().length];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                Double[] streetTimes = routeSection.getTimes();
                
                for (int j = 0;j < streetTimes.length; j++) {
                    times[index++] = streetTimes[j]; 
                }
            }
            return times;
        }
    }
    
    @Override
    public Time[] getStreetTimes() throws DataNotAvailableException  {
        // Typed form of getTimes(): the Time objects of every section, one after another.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            Time[] times = new Time[this.getRouteStreets().length];
            
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                Time[] streetTimes = routeSection.getStreetTimes();
                
                for (int j = 0;j < streetTimes.length; j++) {
                    times[index++] = streetTimes[j]; 
                }
            }
            return times;
        }
    }
    
    /**
     * Returns the street times of a single route section.
     */
    public Double[] getTimes(int pointIndex) 
            throws ArrayIndexOutOfBoundsException, DataNotAvailableException {
        // Same order of checks as getDistances(int): no sections comes before a bad index.
        if (m_routeSection == null || m_routeSection.size() == 0 ) {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        }
        else if (pointIndex < 0 || m_routeSection.size() <= pointIndex) {
            throw new ArrayIndexOutOfBoundsException(pointIndex);
        }
        else { 
            int index = 0;
            RouteSection routeSection = m_routeSection.get(pointIndex);
            Double[] streetTimes = routeSection.getTimes();
            // The section's values are copied into a new array rather than that array being
            // returned.
            Double[] times = new Double[streetTimes.length];
            
            for (int j = 0;j < streetTimes.length; j++) {
                times[index++] = streetTimes[j]; 
            }
            return times;
        }
    }

    //***************************************
    // sub-route methods
    //***************************************
    public void addRouteSection(RouteSection route) {
        // The order of addition sets the section index and the order of every joined array. No
        // null check is made.
        m_routeSection.add(route);
    }
    
    /**
     * Returns the internal list itself as a raw ArrayList. Adding to or removing from it changes
     * this result.
     */
    public ArrayList getRouteSection() throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else
            return m_routeSection;
    }

    public RouteSection[] getRouteSections() throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // A zero-length array makes toArray allocate and return a new array holding every
            // section.
            RouteSection[] sections = new RouteSection[0];
            return m_routeSection.toArray(sections);
        }
    }

    public RouteSection getRouteSection(int index)  
            throws ArrayIndexOutOfBoundsException, DataNotAvailableException {
        // Both checks are made here, so callers such as getDirections(int) that have checked
        // already run them twice.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else if (index < 0 || index >= m_routeSection.size()) 
            throw new ArrayIndexOutOfBoundsException(index);
        else {
            return m_routeSection.get(index);
        }
    }

    //***************************************
    // point methods
    //***************************************
    /**
     * Returns List of intersection points which bound an entire route.
     */
    @Override
    public DirectPositionArray getIntersections() throws DataNotAvailableException {
        // Joins each section's intersection points in section order into one array.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // The array is built with the total street count minus the section count. For example,
            // 5 streets in 2 sections give 3.
            DirectPositionArray intersectionPoints = 
                new DirectPositionArray(this.getRouteStreets().length - m_routeSection.size());
    
            int index = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                DirectPositionArray streetIntersections = routeSection.getIntersections();
                
                for (int j = 0;j < streetIntersections.size(); j++) {
                    DirectPosition dp = new DirectPosition();
                    // index++ gives consecutive insert positions, so sections keep their order and
                    // the points in each keep theirs.
                    intersectionPoints.add(index++, streetIntersections.getDirectPosition(j, dp));
                }
            }
            return intersectionPoints;
        }
    }
    
    /**
     * Returns List of intersection points which belong to a single intermediate
     * route section.
     */
    public DirectPositionArray getIntersections(int sectionIndex) 
            throws ArrayIndexOutOfBoundsException, DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else if (sectionIndex < 0 || sectionIndex >= m_routeSection.size()) 
            throw new ArrayIndexOutOfBoundsException(sectionIndex);
        else {
            // Returns the section's own intersection array without copying it.
            return m_routeSection.get(sectionIndex).getIntersections();
        }
    }

    /**
     * Returns the number of points of all route sections.
     */
    public int getPointCount() throws DataNotAvailableException {
        // Adds up every section's route point count. For example, sections with 4 and 6 points
        // give 10.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            int pointCount = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                // getRoutePoints() is called only to read its size, so each section builds its
                // point list just to be counted.
                pointCount += routeSection.getRoutePoints().size();
            }
            return pointCount;
        }
    }

    /**
     * Returns the number of points of a single route section.
     */
    public int getPointCount(int sectionIndex) 
            throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else if (sectionIndex < 0 || sectionIndex >= m_routeSection.size()) 
            throw new ArrayIndexOutOfBoundsException(sectionIndex);
        else {
            RouteSection routeSection = m_routeSection.get(sectionIndex);
            return routeSection.getRoutePoints().size();
        }
    }

    /**
     * Note: this is not an override  
     * Returns List of Points which bound the route.
     */
    public DirectPositionArray getPoints() throws DataNotAvailableException {
        // Alias that runs the same empty check and joining as getRoutePoints().
        return this.getRoutePoints();
    }
    
    /**
     * Returns List of Points which bound the route.
     */
    @Override
    public DirectPositionArray getRoutePoints() throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // Each section's points are appended with addAll in section order. Points are not
            // removed where one section meets the next.
            DirectPositionArray pointList = new DirectPositionArray();
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                pointList.addAll(routeSection.getRoutePoints());
            }
            return pointList;
        }
    }
    
    /**
     * Returns List of Points which bound the route section.
     */
    public DirectPositionArray getPoints(int sectionIndex) throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0) {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        }
        else if (sectionIndex < 0 || sectionIndex >= m_routeSection.size()) {
            throw new ArrayIndexOutOfBoundsException(sectionIndex);
        }
        else {
            RouteSection routeSection = m_routeSection.get(sectionIndex);
            // Returns the section's getPoints() result directly, not a copy.
            return routeSection.getPoints();
        }
    }
    
    //***************************************
    // Misc methods
    //***************************************
    @Override
    public String toString() {
        // Unlike the getters, this never throws on an empty result. It prints the inherited
        // summary, then one line per intermediate point, then each section under a "Route
        // section:" header.
        StringBuilder buf = new StringBuilder(2048);
        String lineSeparator = System.getProperty("line.separator");
        
        buf.append(super.toString());
        
        // A single raw Iterator is reused for both lists, which is why each element is cast.
        Iterator iter = m_intermediatePointList.iterator();
        while (iter.hasNext()) {
            IntermediatePoint point = (IntermediatePoint) iter.next();
            buf.append("Intermediate point: ");
            buf.append(point.toString());
            buf.append(lineSeparator);
        }
        
        if (m_routeSection != null) {
            iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                buf.append("Route section: ");
                buf.append(lineSeparator);
                RouteSection routeSection = (RouteSection) iter.next();
                buf.append(routeSection.toString());
            }
        }
        
        return buf.toString();
    }

    //***************************************
    // Misc get methods
    //***************************************
    public int getRouteSectionCount() throws DataNotAvailableException {
        // Throws rather than returning 0 when empty, so a zero count is never returned.
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else
            return m_routeSection.size();
    }

    public int getStreetCount() throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else
        {
            // Adds up each section's street count. This gives the same total as
            // getRouteStreets().length without building the joined array.
            int streetCount = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                streetCount += routeSection.getRouteStreets().length;
            }
            return streetCount;
        }
            
    }
    
    public int getStreetCount(int sectionIndex) 
            throws ArrayIndexOutOfBoundsException, DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else if (sectionIndex < 0 || sectionIndex >= m_routeSection.size()) 
            throw new ArrayIndexOutOfBoundsException(sectionIndex);
        else {
            RouteSection routeSection = m_routeSection.get(sectionIndex);
            // Street count of one section, after the usual empty and index checks.
            return routeSection.getRouteStreets().length;
        }
    }
    
    //***************************************
    // Direction methods
    //***************************************
    @Override
    public String getDirections() {
        // Never throws on an empty result: with no sections it returns only the summary string.
        StringBuilder buf = new StringBuilder(100);
        String lineSeparator = System.getProperty("line.separator");
        
        buf.append(this.getDirectionsSummaryString());
        
        if (m_routeSection != null) {
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                // A line separator goes before each section, even when that section's directions
                // are null and are left out.
                buf.append(lineSeparator);
                RouteSection routeSection = iter.next();
                String directions = routeSection.getDirections();
                if (directions != null)
                    buf.append(directions);                    
            }
        }  
        
        return buf.toString();
    }

    /**
     * This will return the summary and route steps for only one intermediate route. 
     */
    public String getDirections(int sectionIndex) throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            StringBuilder buf = new StringBuilder(100);
            
            if (sectionIndex < 0 || sectionIndex >= m_routeSection.size()) 
                throw new ArrayIndexOutOfBoundsException(sectionIndex);
            else {
                // getRouteSection(int) runs the empty and index checks again before returning the
                // section.
                RouteSection routeSection = this.getRouteSection(sectionIndex);
                // The section's directions already begin with its own summary.
                buf.append(routeSection.getDirections());
                return buf.toString();
            }
        }        
    }
    
    @Override
    public String[] getStreetDirections() {
        // Copies each section's full street directions in section order. Nothing is skipped,
        // unlike getDirectionsList().
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // Sized from the total street count, so the sections' direction arrays fill it end to
            // end.
            String[] dirList = new String[this.getRouteStreets().length];
            int dirIndex = 0;
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                String[] sectionDirections = routeSection.getStreetDirections();
                for (String sectionDirection : sectionDirections)
                    dirList[dirIndex++] = sectionDirection;
            }
            return dirList;
        }
    }

    public String[] getDirectionsList() throws DataNotAvailableException  {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else {
            // The list holds one slot more than the total street count: slot 0 is the route
            // summary, as in RouteResult. Index 0 of each section's own list is its summary and is
            // skipped, so only street directions are copied after it, in section order.
            String[] dirList = new String[this.getRouteStreets().length + 1];
            dirList[0] = this.getDirectionsSummaryString();
            // Example: sections with 2 and 3 streets give 6 slots. Slot 0 holds the summary, slots
            // 1–2 the first section, slots 3–5 the second.
            int dirIndex = 1;
            
            Iterator<RouteSection> iter = m_routeSection.iterator();
            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                String[] sectionDirections = routeSection.getDirectionsList();
                // element 0 of each section list is its summary, which is skipped
                for (int i=1; i<sectionDirections.length; i++)
                    dirList[dirIndex++] = sectionDirections[i];
            }
            return dirList;
        }
    }
    
    public String[] getDirectionsList(int sectionIndex) 
            throws ArrayIndexOutOfBoundsException, DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0)
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        else if (sectionIndex < 0 || sectionIndex >= m_routeSection.size()) 
            throw new ArrayIndexOutOfBoundsException(sectionIndex);
        else {
            // Returns the section's own list, so index 0 is that section's summary, not the
            // whole-route summary.
            RouteSection routeSection = this.getRouteSection(sectionIndex);
            return routeSection.getDirectionsList();
        }
    }

    /**
     * @return Array of street objects that make up the route.
     */
    @Override
    public RouteStreet[] getRouteStreets() throws DataNotAvailableException {
        if (m_routeSection == null || m_routeSection.size() == 0) {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SECTIONS_RETURNED);
        }
        else {
            // The joined array is rebuilt from scratch on every call. Many methods here call this
            // only to read its length.
            Iterator<RouteSection> iter = m_routeSection.iterator();
            List<RouteStreet> routeStreetList = new ArrayList<RouteStreet>();

            while (iter.hasNext()) {
                RouteSection routeSection = iter.next();
                RouteStreet[] routeStreet = routeSection.getRouteStreets();
                // Arrays.asList wraps the section's array and addAll copies its references, so the
                // returned array is new while its RouteStreet objects are shared.
                routeStreetList.addAll(Arrays.asList(routeStreet));
            }

            return routeStreetList.toArray(new RouteStreet[0]);
        }
    }
}
